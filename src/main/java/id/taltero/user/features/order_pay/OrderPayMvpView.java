/*
 * Callbacks that OrderPayPresenter uses to report to the payment screen: progress on or off, a
 * thrown error, and a result string.
 */
package id.taltero.user.features.order_pay;

import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.features.base.MvpView;

public interface OrderPayMvpView extends MvpView {
    void showDetail(BayarPost bayarPost);

    void showProgress(boolean show);

    void showResponse(String response);

    void showError(Throwable e);
}
