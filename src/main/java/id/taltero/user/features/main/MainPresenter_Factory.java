/*
 * Dagger factory for MainPresenter: each get() takes a DataManager from the provider and
 * constructs a new presenter, so a single shared instance depends on whoever holds this factory.
 */
package id.taltero.user.features.main;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(dataManagerProvider.get());
  }

  public static Factory<MainPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new MainPresenter_Factory(dataManagerProvider);
  }
}
