/*
 * Dagger factory for a String binding: each get() calls the module's provideGlemUrl again and
 * throws NullPointerException with Dagger's message if it returns null. proxyProvideGlemUrl calls
 * the same method but passes a null through unchecked.
 */
package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Glem base URL string consumed by the Glem Retrofit factory.
 */
public final class NetworkModule_ProvideGlemUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideGlemUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideGlemUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideGlemUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGlemUrl()}. */
  public static String proxyProvideGlemUrl(NetworkModule instance) {
    return instance.provideGlemUrl();
  }
}
