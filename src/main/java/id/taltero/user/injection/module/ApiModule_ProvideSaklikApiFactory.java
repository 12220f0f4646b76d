/*
 * Adapts ApiModule.provideSaklikApi to a Dagger Factory. get() resolves a Retrofit, builds the
 * SaklikService from it and rejects a null result. Nothing in this class tells which Retrofit it
 * receives: it is whatever Provider<Retrofit> the caller of create passes in.
 */
package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.taltero.user.data.remote.SaklikService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSaklikApiFactory implements Factory<SaklikService> {
  private final ApiModule module;

  /**
   * Typed as a plain Retrofit provider, so handing it the unqualified Retrofit would compile and
   * point SaklikService at the default base URL.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSaklikApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaklikService get() {
    return Preconditions.checkNotNull(
        module.provideSaklikApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaklikService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSaklikApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideSaklikApi(Retrofit)}. */
  public static SaklikService proxyProvideSaklikApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideSaklikApi(retrofit);
  }
}
