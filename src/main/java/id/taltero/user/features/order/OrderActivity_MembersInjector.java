/*
 * Dagger injector that fills OrderActivity's presenter field with a fresh presenterProvider.get()
 * result on each injectMembers call.
 */
package id.taltero.user.features.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<OrderPresenter> presenterProvider) {
    return new OrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because presenter is not private and both classes
   * share this package.
   */
  public static void injectPresenter(OrderActivity instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
