/*
 * Wraps NetworkModule.provideChuckInterceptor as a Dagger Factory with no dependencies. get() asks
 * the held module for a ChuckInterceptor on every call and throws if it gets null. Nothing is
 * cached here, so whether callers share one interceptor depends on how the component wraps this
 * factory.
 */
package id.taltero.user.injection.module;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChuckInterceptorFactory
    implements Factory<ChuckInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideChuckInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ChuckInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideChuckInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChuckInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideChuckInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideChuckInterceptor()}. */
  public static ChuckInterceptor proxyProvideChuckInterceptor(NetworkModule instance) {
    return instance.provideChuckInterceptor();
  }
}
