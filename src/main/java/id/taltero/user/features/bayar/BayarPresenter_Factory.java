/*
 * Builds a BayarPresenter for injection. Each get pulls one DataManagerGlem and one DataManager
 * from the providers and returns a new presenter, unless a surrounding scope caches the result.
 */
package id.taltero.user.features.bayar;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;

import javax.inject.Provider;

public final class BayarPresenter_Factory implements Factory<BayarPresenter> {
  private final Provider<DataManagerGlem> dataManagerProvider;

  private final Provider<DataManager> dataManagerUserProvider;

  public BayarPresenter_Factory(
      Provider<DataManagerGlem> dataManagerProvider, Provider<DataManager> dataManagerUserProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerUserProvider = dataManagerUserProvider;
  }

  @Override
  public BayarPresenter get() {
    // The argument order must match the presenter's constructor: the payment manager comes first,
    // the user manager second.
    return new BayarPresenter(dataManagerProvider.get(), dataManagerUserProvider.get());
  }

  public static Factory<BayarPresenter> create(
      Provider<DataManagerGlem> dataManagerProvider, Provider<DataManager> dataManagerUserProvider) {
    return new BayarPresenter_Factory(dataManagerProvider, dataManagerUserProvider);
  }
}
