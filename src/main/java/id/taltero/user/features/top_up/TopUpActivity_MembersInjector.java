/*
 * Sets TopUpActivity's presenter field from a Provider. Android creates the activity, so the
 * presenter cannot come through a constructor and is assigned to the field after creation.
 */
package id.taltero.user.features.top_up;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpActivity_MembersInjector
    implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpPresenter> topUpPresenterProvider;

  public TopUpActivity_MembersInjector(Provider<TopUpPresenter> topUpPresenterProvider) {
    this.topUpPresenterProvider = topUpPresenterProvider;
  }

  public static MembersInjector<TopUpActivity> create(
      Provider<TopUpPresenter> topUpPresenterProvider) {
    return new TopUpActivity_MembersInjector(topUpPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // its scope.
    injectTopUpPresenter(instance, topUpPresenterProvider.get());
  }

  public static void injectTopUpPresenter(
      TopUpActivity instance, TopUpPresenter topUpPresenter) {
    instance.topUpPresenter = topUpPresenter;
  }
}
