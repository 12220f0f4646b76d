/*
 * Builds ChooseBoothAdapter through its no-argument constructor. Each get() or
 * newChooseBoothAdapter() call returns a new adapter, while create() hands out one shared factory
 * instance.
 */
package id.taltero.user.features.choose_booth;

import dagger.internal.Factory;

public final class ChooseBoothAdapter_Factory implements Factory<ChooseBoothAdapter> {
  @Override
  public ChooseBoothAdapter get() {
    return new ChooseBoothAdapter();
  }

  public static Factory<ChooseBoothAdapter> create() {
    return INSTANCE;
  }

  public static ChooseBoothAdapter newChooseBoothAdapter() {
    return new ChooseBoothAdapter();
  }

  private static final ChooseBoothAdapter_Factory INSTANCE = new ChooseBoothAdapter_Factory();
}
