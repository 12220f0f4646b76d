/*
 * Lets Dagger build DataManagerGlem: create wraps a GlemService provider, and each get call takes
 * a service from that provider and constructs a new DataManagerGlem with it.
 */
package id.taltero.user.data;

import dagger.internal.Factory;

import id.taltero.user.data.remote.GlemService;

import javax.inject.Provider;

public final class DataManagerGlem_Factory implements Factory<DataManagerGlem> {
  private final Provider<GlemService> glemServiceProvider;

  public DataManagerGlem_Factory(Provider<GlemService> glemServiceProvider) {
    this.glemServiceProvider = glemServiceProvider;
  }

  @Override
  public DataManagerGlem get() {
    return new DataManagerGlem(glemServiceProvider.get());
  }

  public static Factory<DataManagerGlem> create(Provider<GlemService> glemServiceProvider) {
    return new DataManagerGlem_Factory(glemServiceProvider);
  }
}
