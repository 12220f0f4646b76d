/*
 * Declares what OrderDetailPresenter calls on the detail screen: show the payment and order,
 * toggle progress, or report an error.
 */
package id.taltero.user.features.order_detail;

import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.OrderPost;
import id.taltero.user.features.base.MvpView;

interface OrderDetailMvpView extends MvpView {

  void showDetail(BayarPost bayarPost, OrderPost orderPost);

  void showProgress(boolean show);

  void showError(Throwable e);
}
