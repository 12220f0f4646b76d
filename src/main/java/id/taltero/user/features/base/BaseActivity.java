/*
 * Template for every screen. Subclasses supply the layout id, the injection call and presenter
 * attach/detach, and onCreate runs these in a fixed order. As a result, a subclass's own onCreate
 * code placed after super already has bound views and an attached presenter.
 */
package id.taltero.user.features.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import id.taltero.user.TalteroApplication;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.injection.component.DaggerConfigPersistentComponent;
import id.taltero.user.injection.module.ActivityModule;

/**
 * Sets the layout, binds the views, injects the activity through a ConfigPersistentComponent built
 * on the application's AppComponent and attaches the presenter; onDestroy detaches it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(getLayout());
        ButterKnife.bind(this);
        mContext = this;
        // Injection precedes attachView because attachView implementations use the injected
        // presenter, which would otherwise still be null.
        inject(DaggerConfigPersistentComponent.builder()
                .appComponent(TalteroApplication.get(this).getComponent())
                .build()
                .activityComponent(new ActivityModule(this)));
        attachView();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy clears the presenter's subscriptions, so no callback
        // reaches a destroyed activity.
        detachPresenter();
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void inject(ActivityComponent activityComponent);

    protected abstract void attachView();

    protected abstract void detachPresenter();

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
