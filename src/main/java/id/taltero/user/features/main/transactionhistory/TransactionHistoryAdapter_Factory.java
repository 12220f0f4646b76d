/*
 * Dagger factory for TransactionHistoryAdapter: create() returns one shared stateless INSTANCE,
 * while get() and the static newTransactionHistoryAdapter() each construct a new adapter, so each
 * call yields its own adapter and click subject.
 */
package id.taltero.user.features.main.transactionhistory;

import dagger.internal.Factory;

public final class TransactionHistoryAdapter_Factory implements Factory<TransactionHistoryAdapter> {
  private static final TransactionHistoryAdapter_Factory INSTANCE = new TransactionHistoryAdapter_Factory();

  @Override
  public TransactionHistoryAdapter get() {
    return new TransactionHistoryAdapter();
  }

  public static Factory<TransactionHistoryAdapter> create() {
    return INSTANCE;
  }

  public static TransactionHistoryAdapter newTransactionHistoryAdapter() {
    return new TransactionHistoryAdapter();
  }
}
