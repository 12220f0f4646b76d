/*
 * Callbacks the home presenter makes on its view: one for each reply type (saldo, profile list, VA
 * result, reward), plus a progress switch and an error display that all four requests share.
 */
package id.taltero.user.features.main.home;

import id.taltero.user.data.model.response.ProfileResult;
import id.taltero.user.data.model.response.RewardResult;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.data.model.response.VaRespone;
import id.taltero.user.features.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView {
    void showData(SaldoResponse respone);
    void showDataProfile(List<ProfileResult> respone);
    void showDataVa(VaRespone respone);
    void showBonus(RewardResult respone);
    void showProgress(boolean show);
    void showError(Throwable error);

}
