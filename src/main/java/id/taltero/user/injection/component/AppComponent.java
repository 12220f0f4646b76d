/*
 * The app-wide @Singleton root built from AppModule. Its five provision methods are the only
 * bindings that ConfigPersistentComponent, which depends on it, can see.
 */
package id.taltero.user.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.DataManagerSaklik;
import id.taltero.user.injection.ApplicationContext;
import id.taltero.user.injection.module.AppModule;

import javax.inject.Singleton;

@Singleton
@Component (modules = {AppModule.class}
)
public interface AppComponent {

    // The @ApplicationContext qualifier picks the application Context binding.
    @ApplicationContext
    Context context();
    Application application();
    DataManager dataManager();
    DataManagerGlem dataManagerGlem();
    DataManagerSaklik dataManagerSaklik();
}
