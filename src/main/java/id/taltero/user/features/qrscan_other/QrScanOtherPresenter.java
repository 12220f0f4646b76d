/*
 * Holds a DataManager supplied by injection and tracks the attached view through BasePresenter.
 * The attachView override only forwards to the base class.
 */
package id.taltero.user.features.qrscan_other;

import id.taltero.user.data.DataManager;
import id.taltero.user.features.base.BasePresenter;

import javax.inject.Inject;

public class QrScanOtherPresenter extends BasePresenter<QrScanOtherMvpView> {

    private final DataManager dataManager;

    @Inject
    public QrScanOtherPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(QrScanOtherMvpView mvpView) {
        super.attachView(mvpView);
    }
}
