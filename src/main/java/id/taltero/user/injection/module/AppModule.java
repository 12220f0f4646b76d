/*
 * Dagger module that binds the one Application passed in, both as Application and as the
 * @ApplicationContext Context, and pulls in ApiModule's bindings through includes.
 */
package id.taltero.user.injection.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import id.taltero.user.injection.ApplicationContext;

@Module(includes = {ApiModule.class})
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }
}
