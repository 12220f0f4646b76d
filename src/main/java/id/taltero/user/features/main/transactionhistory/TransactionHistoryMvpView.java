/*
 * Callbacks the transaction history presenter makes on its view: progress toggling, a result list,
 * or an error.
 */
package id.taltero.user.features.main.transactionhistory;

import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.features.base.MvpView;

import java.util.List;

public interface TransactionHistoryMvpView extends MvpView {

    void showData(List<TransactionHistory> data);

    void showProgress(boolean active);

    void showError(Throwable e, String errorMessage);
}
