/*
 * Gives Dagger a way to build DataManager: each get call takes an ApiService from the held
 * provider and passes it to a new DataManager.
 */
package id.taltero.user.data;

import dagger.internal.Factory;

import id.taltero.user.data.remote.ApiService;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ApiService> apiServiceProvider;

  public DataManager_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(apiServiceProvider.get());
  }

  public static Factory<DataManager> create(Provider<ApiService> apiServiceProvider) {
    return new DataManager_Factory(apiServiceProvider);
  }
}
