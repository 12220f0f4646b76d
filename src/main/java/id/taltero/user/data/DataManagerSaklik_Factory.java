/*
 * Supplies DataManagerSaklik to Dagger: each get call pulls a SaklikService from the wrapped
 * provider and builds a new DataManagerSaklik, and the static create method returns a factory for
 * a given provider.
 */
package id.taltero.user.data;

import dagger.internal.Factory;

import id.taltero.user.data.remote.SaklikService;

import javax.inject.Provider;

public final class DataManagerSaklik_Factory implements Factory<DataManagerSaklik> {
  private final Provider<SaklikService> saklikServiceProvider;

  public DataManagerSaklik_Factory(Provider<SaklikService> saklikServiceProvider) {
    this.saklikServiceProvider = saklikServiceProvider;
  }

  @Override
  public DataManagerSaklik get() {
    return new DataManagerSaklik(saklikServiceProvider.get());
  }

  public static Factory<DataManagerSaklik> create(Provider<SaklikService> saklikServiceProvider) {
    return new DataManagerSaklik_Factory(saklikServiceProvider);
  }
}
