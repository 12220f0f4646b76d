/*
 * Lists what a payment screen must offer its presenter: progress, tagged errors, payment detail,
 * button state and result messages.
 */
package id.taltero.user.features.bayar;

import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.features.base.MvpView;

public interface BayarMvpView extends MvpView {

  void showError(Throwable e, String tag);

  void showProgress(boolean show);

  void showDetail(BayarPost bayarPost);

  void setupButtonState();

  void showResponse(String msg);
}
