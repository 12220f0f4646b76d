package id.taltero.user.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit from provideRetrofitGlem. It shares the client and Gson providers
 * with the other Retrofit factories and differs only in base URL.
 */
public final class NetworkModule_ProvideRetrofitGlemFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Expected to carry the Glem URL. Nothing in this class enforces that, because every base
   * URL here is a bare String.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitGlemFactory(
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
    // Each get() builds a fresh Retrofit. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofitGlem(
            baseUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitGlemFactory(
        module, baseUrlProvider, okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofitGlem(String, OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofitGlem(
      NetworkModule instance, String baseUrl, OkHttpClient okHttpClient, Gson gson) {
    // Returns the module result without a null check.
    return instance.provideRetrofitGlem(baseUrl, okHttpClient, gson);
  }
}
