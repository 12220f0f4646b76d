/*
 * Fills BayarActivity's package-visible presenter field for Dagger. create wraps a Provider, and
 * injectMembers asks that provider for a BayarPresenter on each call and assigns it through
 * injectPresenter, which can also be called directly with a ready presenter.
 */
package id.taltero.user.features.bayar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BayarActivity_MembersInjector implements MembersInjector<BayarActivity> {
  private final Provider<BayarPresenter> presenterProvider;

  public BayarActivity_MembersInjector(Provider<BayarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BayarActivity> create(Provider<BayarPresenter> presenterProvider) {
    return new BayarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BayarActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BayarActivity instance, BayarPresenter presenter) {
    instance.presenter = presenter;
  }
}
