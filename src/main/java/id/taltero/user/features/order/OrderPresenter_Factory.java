/*
 * Builds OrderPresenter instances for dependency injection from two providers. Each get() call
 * asks both providers for a value and returns a new presenter, so no instance is cached here.
 * create() is a static shortcut for the constructor.
 */
package id.taltero.user.features.order;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerGlem> dataManagerGlemProvider;

  public OrderPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManagerGlem> dataManagerGlemProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerGlemProvider = dataManagerGlemProvider;
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(dataManagerProvider.get(), dataManagerGlemProvider.get());
  }

  public static Factory<OrderPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<DataManagerGlem> dataManagerGlemProvider) {
    return new OrderPresenter_Factory(dataManagerProvider, dataManagerGlemProvider);
  }
}
