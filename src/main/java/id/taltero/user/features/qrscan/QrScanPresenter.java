/*
 * Presenter for the scan screen, built by Dagger with the app's DataManager and scoped by
 * @ConfigPersistent. Attaching and detaching the view follow BasePresenter, and attachView only
 * forwards to it.
 */
package id.taltero.user.features.qrscan;

import id.taltero.user.data.DataManager;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;

import javax.inject.Inject;

@ConfigPersistent
public class QrScanPresenter extends BasePresenter<QrScanMvpView> {

    private final DataManager dataManager;
    @Inject
    public QrScanPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(QrScanMvpView mvpView) {
        super.attachView(mvpView);

    }

    public void doConfirmOrder(int totalPay, String type){
        checkViewAttached();
        getView().showProgress(true);



        getView().showProgress(false);

    }
}
