/*
 * Supplies the Saklik base URL from NetworkModule.provideSaklikUrl. get() calls the module every
 * time and throws when it returns null, so a missing URL fails during injection rather than later
 * inside Retrofit.
 */
package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSaklikUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideSaklikUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideSaklikUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideSaklikUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideSaklikUrl()}. */
  public static String proxyProvideSaklikUrl(NetworkModule instance) {
    return instance.provideSaklikUrl();
  }
}
