/*
 * Dagger factory for TransactionHistoryPresenter that holds a DataManager provider and builds a
 * new presenter on each get().
 */
package id.taltero.user.features.main.transactionhistory;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;

import javax.inject.Provider;

public final class TransactionHistoryPresenter_Factory implements Factory<TransactionHistoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TransactionHistoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransactionHistoryPresenter get() {
    // The provider is asked again on every call, so the presenter gets whatever DataManager the
    // provider hands out at that moment.
    return new TransactionHistoryPresenter(dataManagerProvider.get());
  }

  public static Factory<TransactionHistoryPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new TransactionHistoryPresenter_Factory(dataManagerProvider);
  }
}
