/*
 * Builds a DetailPresenter from a DataManager supplied by a provider. Each get() asks the provider
 * for a value and constructs a new presenter, and create() only wraps the provider in a new
 * factory.
 */
package id.taltero.user.features.detail;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    return new DetailPresenter(dataManagerProvider.get());
  }

  public static Factory<DetailPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new DetailPresenter_Factory(dataManagerProvider);
  }
}
