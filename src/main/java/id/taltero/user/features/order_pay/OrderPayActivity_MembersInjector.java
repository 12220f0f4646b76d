/*
 * Injects OrderPayActivity's @Inject presenter field for Dagger. injectMembers pulls one presenter
 * from the provider on each call and assigns it through injectPresenter.
 */
package id.taltero.user.features.order_pay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<OrderPayPresenter> presenterProvider;

  public OrderPayActivity_MembersInjector(Provider<OrderPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(
      Provider<OrderPayPresenter> presenterProvider) {
    return new OrderPayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderPayActivity instance, OrderPayPresenter presenter) {
    // A direct field write. It works because the presenter field is package-private and this class
    // sits in the same package.
    instance.presenter = presenter;
  }
}
