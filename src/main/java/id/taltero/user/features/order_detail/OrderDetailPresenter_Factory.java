/*
 * Supplies OrderDetailPresenter instances to Dagger. It holds one provider for each of the
 * presenter's two constructor arguments, and each get() call pulls a value from both to build a
 * new presenter; create() is a static shortcut to the constructor.
 */
package id.taltero.user.features.order_detail;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<DataManagerGlem> dataManagerGlemProvider;

  public OrderDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerGlem> dataManagerGlemProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerGlemProvider = dataManagerGlemProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The providers are asked in constructor order, DataManager first. Their own scoping decides
    // whether presenters share the same manager instances.
    return new OrderDetailPresenter(dataManagerProvider.get(), dataManagerGlemProvider.get());
  }

  public static Factory<OrderDetailPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerGlem> dataManagerGlemProvider) {
    return new OrderDetailPresenter_Factory(dataManagerProvider, dataManagerGlemProvider);
  }
}
