/*
 * Dagger factory for ProfilePresenter: create() returns one shared stateless INSTANCE, and get()
 * builds a new presenter on every call.
 */
package id.taltero.user.features.main.profile;

import dagger.internal.Factory;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private static final ProfilePresenter_Factory INSTANCE = new ProfilePresenter_Factory();

  @Override
  public ProfilePresenter get() {
    return new ProfilePresenter();
  }

  public static Factory<ProfilePresenter> create() {
    return INSTANCE;
  }
}
