/*
 * Dagger factory for the GlemService binding: each get() asks the Retrofit provider for an
 * instance and passes it to the module's provideGlemApi, so any reuse of the service comes from
 * the provider or component, not from here. create() matches the constructor, and
 * proxyProvideGlemApi calls the module directly without get()'s null check.
 */
package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.taltero.user.data.remote.GlemService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGlemApiFactory implements Factory<GlemService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGlemApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlemService get() {
    // A null from provideGlemApi throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideGlemApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlemService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGlemApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideGlemApi(Retrofit)}. */
  public static GlemService proxyProvideGlemApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideGlemApi(retrofit);
  }
}
