/*
 * Process-wide setup that runs once, before any screen exists. Key-value storage comes first, then
 * debug-only logging and inspection, then the dependency graph that screens reach through
 * get(context).getComponent().
 */
package id.taltero.user;

import android.app.Application;
import android.content.Context;

import com.facebook.stetho.Stetho;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.injection.component.AppComponent;
import id.taltero.user.injection.component.DaggerAppComponent;
import id.taltero.user.injection.module.AppModule;
import id.taltero.user.injection.module.NetworkModule;

import timber.log.Timber;

/**
 * Builds the AppComponent that BaseActivity and BaseFragment build their components on, and
 * initialises Hawk, Timber and Stetho.
 */
public class TalteroApplication extends Application {

    private AppComponent appComponent;

    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * not this class.
     */
    public static TalteroApplication get(Context context) {
        return (TalteroApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        // Release builds skip both, so Timber calls there log nothing unless another tree is
        // planted elsewhere.
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
            Stetho.initializeWithDefaults(this);
        }
        // The graph is built last, and getComponent() returns null until this line has run.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(this))
                .build();
    }

    public AppComponent getComponent() {
        return appComponent;
    }
}
