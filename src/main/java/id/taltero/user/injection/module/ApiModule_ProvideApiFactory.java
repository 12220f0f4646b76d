/*
 * Adapts ApiModule.provideApi to Dagger's Factory interface. Each get() pulls a Retrofit from the
 * injected provider, passes it to the module method and throws if the result is null. The static
 * create only builds a factory. The proxy calls the module method directly and skips both the
 * provider and the null check.
 */
package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.taltero.user.data.remote.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is resolved on every call, so any caching comes from how the component wraps
    // this factory, not from here.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideApi(Retrofit)}. */
  public static ApiService proxyProvideApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideApi(retrofit);
  }
}
