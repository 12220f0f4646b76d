/*
 * Builds the OkHttpClient by resolving four interceptors from their providers and handing them to
 * NetworkModule.provideOkHttpClient: HTTP logging, Stetho, Chuck and UnauthorisedInterceptor. Each
 * get() resolves all four providers, in argument order, before the module method runs, so an
 * exception from any interceptor provider aborts creation of the client. The returned client is
 * checked for null. The static proxy takes ready-made interceptors instead and performs no check.
 */
package id.taltero.user.injection.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.taltero.user.data.remote.interceptor.UnauthorisedInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  private final Provider<UnauthorisedInterceptor> unauthorisedInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<UnauthorisedInterceptor> unauthorisedInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.unauthorisedInterceptorProvider = unauthorisedInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call fetches values from all four providers again, so whether the client gets new
    // interceptor objects depends on the providers given at construction.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            httpLoggingInterceptorProvider.get(),
            stethoInterceptorProvider.get(),
            chuckInterceptorProvider.get(),
            unauthorisedInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards the providers to the constructor. It adds no scoping or caching, so calling
   * get() twice on the result builds two clients unless the component wraps it.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<UnauthorisedInterceptor> unauthorisedInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        stethoInterceptorProvider,
        chuckInterceptorProvider,
        unauthorisedInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient(HttpLoggingInterceptor, StethoInterceptor, ChuckInterceptor, UnauthorisedInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      StethoInterceptor stethoInterceptor,
      ChuckInterceptor chuckInterceptor,
      UnauthorisedInterceptor unauthorisedInterceptor) {
    // A null returned by the module passes through here unchecked, unlike in get().
    return instance.provideOkHttpClient(
        httpLoggingInterceptor, stethoInterceptor, chuckInterceptor, unauthorisedInterceptor);
  }
}
