package id.taltero.user.features.main.transactionhistory;

import id.taltero.user.data.DataManager;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

/**
 * Scoped by ConfigPersistent, so one instance is shared within that component.
 */
@ConfigPersistent
public class TransactionHistoryPresenter extends BasePresenter<TransactionHistoryMvpView> {

    private final DataManager dataManager;

    @Inject
    public TransactionHistoryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TransactionHistoryMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * A view must be attached, and this is checked first. Progress is switched off before data or
     * an error is shown, and the view relies on that order to reset its error state. The
     * subscription is kept, so detaching the view cancels it.
     */
    public void getTransaction(int page) {
        checkViewAttached();
        getView().showProgress(true);
        addDisposable(dataManager
                .getTransactionHistory(page)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(
                        transactionHistories -> {
                            getView().showProgress(false);
                            getView().showData(transactionHistories);
                        },
                        throwable -> {
                            getView().showProgress(false);
                            getView().showError(throwable, " ");
                        }
                ));
    }

}
