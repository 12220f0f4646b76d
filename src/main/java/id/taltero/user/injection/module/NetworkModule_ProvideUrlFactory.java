/*
 * Supplies the default base URL string from NetworkModule.provideUrl. get() calls the module on
 * every request and throws when it returns null. The string is unqualified by type, so it differs
 * from the Saklik URL only by which factory produces it.
 */
package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideUrl()}. */
  public static String proxyProvideUrl(NetworkModule instance) {
    return instance.provideUrl();
  }
}
