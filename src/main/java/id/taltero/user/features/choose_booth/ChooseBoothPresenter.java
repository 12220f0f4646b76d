/*
 * Loads booths near a latitude and longitude and submits a gasoline purchase, reporting both
 * outcomes to an attached ChooseBoothMvpView. Both methods call checkViewAttached before touching
 * the view, so attachView must come first. Results arrive on the main thread through ioToMain and
 * always switch progress off before anything else is shown.
 */
package id.taltero.user.features.choose_booth;

import android.annotation.SuppressLint;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerSaklik;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

@SuppressLint("CheckResult")
public class ChooseBoothPresenter extends BasePresenter<ChooseBoothMvpView> {

    /**
     * Serves the booth list, while dataManager serves purchases.
     */
    private final DataManagerSaklik dataManagerSaklik;
    private final DataManager dataManager;

    @Inject
    public ChooseBoothPresenter(DataManagerSaklik dataManagerSaklik, DataManager dataManager) {
        this.dataManagerSaklik = dataManagerSaklik;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ChooseBoothMvpView mvpView) {
        super.attachView(mvpView);
    }


    /**
     * The coordinates are passed on as strings, without parsing.
     */
    public void getBoothList(String latitude, String longitude) {
        checkViewAttached();
        getView().showProgress(true);

        dataManagerSaklik
                .doBoothList(latitude, longitude)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(
                        response -> {
                            getView().showProgress(false);
                            // A non-null result list is shown even when the message reports an
                            // error. Only when it is null is the message checked: one containing
                            // the invalid-token text sends the user to login, and any other
                            // message becomes an error carrying the server text.
                            if (response.getData().getResult() != null) {
                                getView().showData(response.getData().getResult());
                            } else if (response.getMessage().contains("ERROR : Invalid TOKEN.")) {
                                getView().kickToLogin();
                            } else {
                                getView().showError(new Throwable(response.getMessage()));
                            }
                        },
                        throwable -> {
                            getView().showProgress(false);
                            getView().showError(throwable);
                        }
                );

    }

    /**
     * Progress is turned off and both outcomes go through showResponse. "Berhasil" is shown only
     * when msg equals "success". Any other msg, or a stream error, gives "Gagal".
     */
    public void buyBensin(BuyPost buyPost) {

        // With no view attached, this fails before the purchase request is made.
        checkViewAttached();
        getView().showProgress(true);
        dataManager
                .doBuyGasoline(buyPost)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(buyRespone -> {
                    getView().showProgress(false);
                    if (buyRespone.getMsg().equals("success")) {
                        getView().showResponse("Berhasil");
                    } else {
                        getView().showResponse("Gagal");
                    }
                }, throwable -> {
                    getView().showProgress(false);
                    getView().showResponse("Gagal");
                });

    }

}
