/*
 * Creates a new OrderPayPresenter on each get(), taking its DataManagerGlem from the held
 * provider. create() wraps the constructor for callers that want a Factory.
 */
package id.taltero.user.features.order_pay;

import dagger.internal.Factory;

import id.taltero.user.data.DataManagerGlem;

import javax.inject.Provider;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private final Provider<DataManagerGlem> dataManagerGlemProvider;

  public OrderPayPresenter_Factory(Provider<DataManagerGlem> dataManagerGlemProvider) {
    this.dataManagerGlemProvider = dataManagerGlemProvider;
  }

  @Override
  public OrderPayPresenter get() {
    return new OrderPayPresenter(dataManagerGlemProvider.get());
  }

  public static Factory<OrderPayPresenter> create(
      Provider<DataManagerGlem> dataManagerGlemProvider) {
    return new OrderPayPresenter_Factory(dataManagerGlemProvider);
  }
}
