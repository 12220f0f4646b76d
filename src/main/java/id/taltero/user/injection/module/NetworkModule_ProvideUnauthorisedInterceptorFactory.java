/*
 * Exposes NetworkModule.provideUnauthorisedInterceptor as a Dagger Factory that needs no other
 * bindings. Its output is one of the four interceptors passed to provideOkHttpClient. get() calls
 * the module each time and rejects null.
 */
package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.taltero.user.data.remote.interceptor.UnauthorisedInterceptor;

public final class NetworkModule_ProvideUnauthorisedInterceptorFactory
    implements Factory<UnauthorisedInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideUnauthorisedInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UnauthorisedInterceptor get() {
    // The module is asked afresh on each call. Any sharing of one interceptor instance between
    // clients has to come from the component's scoping.
    return Preconditions.checkNotNull(
        module.provideUnauthorisedInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnauthorisedInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideUnauthorisedInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideUnauthorisedInterceptor()}. */
  public static UnauthorisedInterceptor proxyProvideUnauthorisedInterceptor(
      NetworkModule instance) {
    return instance.provideUnauthorisedInterceptor();
  }
}
