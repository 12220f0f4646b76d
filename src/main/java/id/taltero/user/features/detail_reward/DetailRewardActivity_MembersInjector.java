/*
 * Supplies DetailRewardActivity's injected presenter field. injectMembers asks the provider for a
 * presenter on every call and assigns it through the static helper. That helper can also be called
 * directly with a ready instance.
 */
package id.taltero.user.features.detail_reward;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailRewardActivity_MembersInjector implements MembersInjector<DetailRewardActivity> {
  private final Provider<DetailRewardPresenter> detailRewardPresenterProvider;

  public DetailRewardActivity_MembersInjector(
      Provider<DetailRewardPresenter> detailRewardPresenterProvider) {
    this.detailRewardPresenterProvider = detailRewardPresenterProvider;
  }

  public static MembersInjector<DetailRewardActivity> create(
      Provider<DetailRewardPresenter> detailRewardPresenterProvider) {
    return new DetailRewardActivity_MembersInjector(detailRewardPresenterProvider);
  }

  @Override
  public void injectMembers(DetailRewardActivity instance) {
    injectDetailRewardPresenter(instance, detailRewardPresenterProvider.get());
  }

  public static void injectDetailRewardPresenter(DetailRewardActivity instance,
      DetailRewardPresenter detailRewardPresenter) {
    // The field is assigned directly, so detailRewardPresenter must stay non-private and in this
    // package.
    instance.detailRewardPresenter = detailRewardPresenter;
  }
}
