/*
 * Home screen requests, each sent to one of three data managers. Saldo and VA registration go to
 * DataManagerGlem, profiles to DataManagerSaklik, and reward to DataManager. Each request checks
 * that a view is attached first. It then runs through the io-to-main scheduler pair, so replies
 * reach the view on the main thread, and hands the reply to the matching view callback. The
 * presenter does not chain requests itself: the view calls getProfile after a saldo reply and
 * checkVa once for each profile.
 */
package id.taltero.user.features.main.home;

import android.annotation.SuppressLint;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.DataManagerSaklik;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

/**
 * Runs the home screen requests. Each one turns progress on, then turns it off in both the result
 * and error paths. The subscriptions are kept, so detachView cancels a reply still on its way.
 */
@ConfigPersistent
@SuppressLint("CheckResult")
public class HomePresenter extends BasePresenter<HomeMvpView> {

    private final DataManagerGlem dataManagerGlem;
    private final DataManager dataManager;
    private final DataManagerSaklik dataManagerSaklik;

    @Inject
    public HomePresenter(DataManagerGlem dataManagerGlem, DataManager dataManager, DataManagerSaklik dataManagerSaklik) {
        this.dataManagerGlem = dataManagerGlem;
        this.dataManager = dataManager;
        this.dataManagerSaklik = dataManagerSaklik;
    }

    @Override
    public void attachView(HomeMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void doCheckSaldo() {
        // A view must be attached before any request starts, because getView is used at once and
        // again in both reply paths.
        checkViewAttached();
        getView().showProgress(true);
        addDisposable(dataManagerGlem.doCheckSaldo()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    // Progress is turned off before showData. showData may call getProfile, which
                    // turns progress on again for the next request.
                    getView().showProgress(false);
                    getView().showData(result);
                }, error -> {
                    getView().showProgress(false);
                    getView().showError(error);
                }));
    }

    public void getProfile (){
        checkViewAttached();
        getView().showProgress(true);
        addDisposable(dataManagerSaklik.getProfile()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    getView().showProgress(false);
                    // Only the inner list of profile results is passed on, not the wrapper
                    // response.
                    getView().showDataProfile(result.getData().getProfileResults());
                }, error -> {
                    getView().showProgress(false);
                    getView().showError(error);
                }));
    }

    /**
     * Package-private, so only callers in this package, such as HomeFragment, can start a VA
     * registration.
     */
    void checkVa(String va, String username, String email, String phone) {
        checkViewAttached();
        getView().showProgress(true);
        // Registers the VA through doRegisterVa. The view decides what a false result means.
        addDisposable(dataManagerGlem.doRegisterVa(va,username,email,phone)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    getView().showProgress(false);
                    getView().showDataVa(result);
                }, error -> {
                    getView().showProgress(false);
                    getView().showError(error);
                }));
    }

    /**
     * Package-private like checkVa. Its reply goes to showBonus, and a null result there is
     * ignored.
     */
    void getReward() {
                checkViewAttached();
        getView().showProgress(true);
        addDisposable(dataManager.getReward()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    getView().showProgress(false);
                    getView().showBonus(result);
                }, error -> {
                    getView().showProgress(false);
                    getView().showError(error);
                }));
    }

}
