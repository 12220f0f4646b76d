/*
 * Main screen whose bottom navigation bar swaps three tab fragments in one container. onCreate
 * wires the bar's listener and shows Home on a first launch only. Every tab switch goes through
 * showFragment, which keeps one fragment per class and toggles which one is visible. The injected
 * MainPresenter is attached and detached through BaseActivity's hooks.
 */
package id.taltero.user.features.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.main.home.HomeFragment;
import id.taltero.user.features.main.profile.ProfileFragment;
import id.taltero.user.features.main.transactionhistory.TransactionHistoryFragment;
import id.taltero.user.injection.component.ActivityComponent;

import javax.inject.Inject;

/**
 * Hosts the home, history and profile tabs, switched by the bottom navigation.
 */
public class MainActivity extends BaseActivity implements MainMvpView {

    @Inject
    MainPresenter mainPresenter;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    /**
     * Opens this screen with a plain explicit intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bottomNavigation must already be bound when super.onCreate returns. Each branch returns
        // true so the tapped item shows as selected, and any id other than history or profile,
        // Home's included, falls to the default branch.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_history:
                    // A new fragment is built on every tap, but showFragment drops it if one of
                    // the same class was added earlier, so the STATUS_COMPLETE argument only takes
                    // effect on the first tap.
                    showFragment(TransactionHistoryFragment.newInstance(Constants.TaskStatus.STATUS_COMPLETE));
                    return true;
                case R.id.nav_profile:
                    showFragment(ProfileFragment.newInstance());
                    return true;
                default:
                    showFragment(HomeFragment.newInstance());
                    return true;
            }
        });
        // After a recreation the fragment manager restores the added tabs itself, so adding Home
        // again here would put a second copy in the container.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance());
        }
    }

    /**
     * Each tab is added once and then only hidden and shown, so a tab's view (and the presenter
     * attached to it) stays alive while its requests are in flight.
     */
    private void showFragment(Fragment fragment) {
        String tag = fragment.getClass().getName();
        Fragment added = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : getSupportFragmentManager().getFragments()) {
            transaction.hide(tab);
        }
        if (added == null) {
            transaction.add(R.id.container, fragment, tag);
        } else {
            transaction.show(added);
        }
        transaction.commit();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        mainPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        mainPresenter.detachView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }
}
