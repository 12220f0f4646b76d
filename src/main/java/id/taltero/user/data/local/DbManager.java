/*
 * An injectable singleton with no fields or methods.
 */
package id.taltero.user.data.local;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbManager {
    @Inject
    public DbManager() {}
}
