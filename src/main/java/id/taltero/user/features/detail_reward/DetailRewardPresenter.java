/*
 * Loads reward data for the attached DetailRewardMvpView. getReward checks that a view is attached
 * and switches progress on. It then subscribes to DataManager.getReward composed with
 * SchedulerUtils.ioToMain(). Both success and failure switch progress off before handing over the
 * result or the error.
 */
package id.taltero.user.features.detail_reward;

import id.taltero.user.data.DataManager;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

public class DetailRewardPresenter extends BasePresenter<DetailRewardMvpView> {

    DataManager dataManager;

    @Inject
    public DetailRewardPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void attachView(DetailRewardMvpView mvpView) {
        super.attachView(mvpView);
    }

    void getReward(){
        // This check runs before any getView() call, so a request made without an attached view
        // fails here.
        checkViewAttached();
        getView().showProgress(true);
        // The subscription is kept, so detaching the view cancels it.
        addDisposable(dataManager.getReward().compose(SchedulerUtils.ioToMain())
                .subscribe(rewardResult -> {
                            getView().showProgress(false);
                            getView().showResult(rewardResult);
                        }, throwable -> {
                    getView().showProgress(false);
                    getView().showError(throwable);
                        }
                ));
    }
}
