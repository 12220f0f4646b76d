/*
 * Dagger member injector for TransactionHistoryFragment: injectMembers pulls a value from each
 * provider and writes the adapter first, then the presenter, into the fragment's package-visible
 * fields through the static inject methods.
 */
package id.taltero.user.features.main.transactionhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves new instances or
   * whatever the providers hand out.
   */
  private final Provider<TransactionHistoryAdapter> taskAdapterProvider;

  private final Provider<TransactionHistoryPresenter> transactionHistoryPresenterProvider;

  public TransactionHistoryFragment_MembersInjector(
      Provider<TransactionHistoryAdapter> taskAdapterProvider,
      Provider<TransactionHistoryPresenter> transactionHistoryPresenterProvider) {
    this.taskAdapterProvider = taskAdapterProvider;
    this.transactionHistoryPresenterProvider = transactionHistoryPresenterProvider;
  }

  /**
   * create only wraps the two providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<TransactionHistoryAdapter> taskAdapterProvider,
      Provider<TransactionHistoryPresenter> transactionHistoryPresenterProvider) {
    return new TransactionHistoryFragment_MembersInjector(taskAdapterProvider, transactionHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    injectTaskAdapter(instance, taskAdapterProvider.get());
    injectTransactionHistoryPresenter(instance, transactionHistoryPresenterProvider.get());
  }

  /**
   * The static setters assign one field each and need no injector instance.
   */
  public static void injectTaskAdapter(TransactionHistoryFragment instance,
      TransactionHistoryAdapter taskAdapter) {
    instance.taskAdapter = taskAdapter;
  }

  public static void injectTransactionHistoryPresenter(TransactionHistoryFragment instance,
      TransactionHistoryPresenter transactionHistoryPresenter) {
    instance.transactionHistoryPresenter = transactionHistoryPresenter;
  }
}
