/*
 * Callbacks that TopUpPresenter makes on the top-up screen: progress, the balance reply and
 * request errors.
 */
package id.taltero.user.features.top_up;

import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.features.base.MvpView;

public interface TopUpMvpView extends MvpView {

  void showData(SaldoResponse data);
  void showProgress(boolean isShow);
  void showError(Throwable throwable);
}
