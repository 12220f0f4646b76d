/*
 * Builds the Retrofit for the Saklik service through NetworkModule.provideRetrofitSaklik, from a
 * base URL string, an OkHttpClient and Gson. It has the same shape as the default Retrofit
 * factory, and only the module method it calls differs. That Retrofit is what
 * ApiModule.provideSaklikApi turns into a SaklikService, once Dagger matches it by the @Saklik
 * qualifier.
 */
package id.taltero.user.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitSaklikFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Expected to carry the Saklik URL, presumably from provideSaklikUrl. The type alone doesn't
   * enforce this, because every URL provider here is Provider<String>.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitSaklikFactory(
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
    // The three providers are resolved on every call, so a new Retrofit results each time unless
    // the component scopes this binding.
    return Preconditions.checkNotNull(
        module.provideRetrofitSaklik(
            baseUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitSaklikFactory(
        module, baseUrlProvider, okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofitSaklik(String, OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofitSaklik(
      NetworkModule instance, String baseUrl, OkHttpClient okHttpClient, Gson gson) {
    // Skips the null check that get() applies.
    return instance.provideRetrofitSaklik(baseUrl, okHttpClient, gson);
  }
}
