/*
 * Callbacks the detail presenter uses to render a transaction, toggle progress and report a
 * failure.
 */
package id.taltero.user.features.detail;

import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.features.base.MvpView;

public interface DetailMvpView extends MvpView {

    void showDetail(TransactionHistory transactionHistory);

    void showProgress(boolean show);

    void showError(Throwable e);
}
