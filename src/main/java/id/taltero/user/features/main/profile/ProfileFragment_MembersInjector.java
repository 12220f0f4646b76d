/*
 * Dagger member injector for ProfileFragment: injectMembers asks the provider for a
 * ProfilePresenter on each call and writes it into the fragment's package-visible profilePresenter
 * field through the static injectProfilePresenter.
 */
package id.taltero.user.features.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> profilePresenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> profilePresenterProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new ProfileFragment_MembersInjector(profilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  /**
   * It is static, so the field can be set on a fragment without an injector instance.
   */
  public static void injectProfilePresenter(ProfileFragment instance,
      ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }
}
