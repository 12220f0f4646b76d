/*
 * Wraps NetworkModule.provideStethoInterceptor as a Dagger Factory that needs no other bindings.
 * get() asks the module on every call and throws on a null result. The instance it produces is one
 * of the four interceptors the OkHttpClient factory collects.
 */
package id.taltero.user.injection.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStethoInterceptorFactory
    implements Factory<StethoInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideStethoInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideStethoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StethoInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideStethoInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideStethoInterceptor()}. */
  public static StethoInterceptor proxyProvideStethoInterceptor(NetworkModule instance) {
    // Gives direct access to the module method, without the null check.
    return instance.provideStethoInterceptor();
  }
}
