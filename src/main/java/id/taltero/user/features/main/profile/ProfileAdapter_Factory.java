/*
 * Dagger factory for ProfileAdapter: create() returns one shared stateless INSTANCE, while get()
 * and newProfileAdapter() build a new adapter on every call.
 */
package id.taltero.user.features.main.profile;

import dagger.internal.Factory;

public final class ProfileAdapter_Factory implements Factory<ProfileAdapter> {
  private static final ProfileAdapter_Factory INSTANCE = new ProfileAdapter_Factory();

  @Override
  public ProfileAdapter get() {
    return new ProfileAdapter();
  }

  public static Factory<ProfileAdapter> create() {
    return INSTANCE;
  }

  public static ProfileAdapter newProfileAdapter() {
    return new ProfileAdapter();
  }
}
