package id.taltero.user.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A qualifier annotation for Saklik dependencies.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Saklik {}
