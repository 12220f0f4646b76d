/*
 * Builds HomePresenter objects from three providers, one for each data manager. get() asks every
 * provider for a value on each call and passes the values in the order Glem, plain, Saklik, which
 * matches the constructor's parameters. It keeps no instance, so any scoping is left to whatever
 * wraps this factory. create() is a static way to build the factory instead of the constructor.
 */
package id.taltero.user.features.main.home;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.DataManagerSaklik;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManagerGlem> dataManagerGlemProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerSaklik> dataManagerSaklikProvider;

  public HomePresenter_Factory(
      Provider<DataManagerGlem> dataManagerGlemProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {

    this.dataManagerGlemProvider = dataManagerGlemProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerSaklikProvider = dataManagerSaklikProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new presenter, so two calls give two presenters with whatever the
    // providers return.
    return new HomePresenter(
        dataManagerGlemProvider.get(), dataManagerProvider.get(), dataManagerSaklikProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<DataManagerGlem> dataManagerGlemProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerSaklik> dataManagerSaklikProvider) {
    return new HomePresenter_Factory(
        dataManagerGlemProvider, dataManagerProvider, dataManagerSaklikProvider);
  }
}
