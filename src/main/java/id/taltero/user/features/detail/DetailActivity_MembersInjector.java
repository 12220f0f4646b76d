/*
 * Fills DetailActivity's detailPresenter field from a provider. injectMembers asks the provider
 * for a value each time it runs and passes it to the static injectDetailPresenter, which writes
 * the field directly, so that field cannot be private.
 */
package id.taltero.user.features.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenter> detailPresenterProvider;

  public DetailActivity_MembersInjector(Provider<DetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailPresenter> detailPresenterProvider) {
    return new DetailActivity_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(
      DetailActivity instance, DetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
