/*
 * Lets Dagger build TopUpPresenter from a DataManagerGlem provider. get makes a new presenter on
 * every call, so any sharing must come from the scope applied where this factory is used.
 */
package id.taltero.user.features.top_up;

import dagger.internal.Factory;

import id.taltero.user.data.DataManagerGlem;

import javax.inject.Provider;

public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
  private final Provider<DataManagerGlem> dataManagerProvider;

  public TopUpPresenter_Factory(Provider<DataManagerGlem> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TopUpPresenter get() {
    return new TopUpPresenter(dataManagerProvider.get());
  }

  public static Factory<TopUpPresenter> create(Provider<DataManagerGlem> dataManagerProvider) {
    return new TopUpPresenter_Factory(dataManagerProvider);
  }
}
