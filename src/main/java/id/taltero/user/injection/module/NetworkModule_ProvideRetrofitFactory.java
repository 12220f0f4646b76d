/*
 * Creates the default Retrofit by passing a base URL String, the OkHttpClient and Gson to
 * NetworkModule.provideRetrofit, then failing on a null result. The base URL comes from a plain
 * Provider<String>, so which URL this Retrofit targets is fixed only by the provider passed to
 * create.
 */
package id.taltero.user.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * A bare String can't be told apart by type from the Saklik URL provider, so wiring the wrong
   * one here still compiles.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Base URL, client and Gson are fetched in that order on each call and only then given to the
    // module. An exception in any provider stops the Retrofit from being built.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            baseUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, baseUrlProvider, okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(String, OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance, String baseUrl, OkHttpClient okHttpClient, Gson gson) {
    return instance.provideRetrofit(baseUrl, okHttpClient, gson);
  }
}
