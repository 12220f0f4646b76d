/*
 * Dagger module that only keeps the given Activity; it declares no provider methods.
 */
package id.taltero.user.injection.module;

import android.app.Activity;

import dagger.Module;

@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
