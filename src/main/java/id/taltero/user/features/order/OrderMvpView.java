/*
 * Declares the callbacks the order presenter uses on the order screen: progress, errors and
 * results tagged by action, detail and button state.
 */
package id.taltero.user.features.order;

import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.features.base.MvpView;

public interface OrderMvpView extends MvpView {

  void showProgress(boolean show);

  void showError(Throwable e, String tag);

  void showDetail(BayarPost bayarPost);

  void showResponse(String value, String action);

  void setupButtonState();
}
