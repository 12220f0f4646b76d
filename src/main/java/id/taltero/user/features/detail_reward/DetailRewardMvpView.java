/*
 * The presenter drives these callbacks: showProgress around a load, then showResult with the
 * reward data or showError with the failure.
 */
package id.taltero.user.features.detail_reward;

import id.taltero.user.data.model.response.RewardResult;
import id.taltero.user.features.base.MvpView;

public interface DetailRewardMvpView extends MvpView {
    void showResult(RewardResult rewardResult);

    void showProgress(boolean loading);

    void showError(Throwable throwable);
}
