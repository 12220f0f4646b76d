package id.taltero.user.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the transporter base URL string consumed by the transporter Retrofit factory.
 */
public final class NetworkModule_ProvideTransporterUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideTransporterUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null URL throws NullPointerException here, before the Retrofit is built.
    return Preconditions.checkNotNull(
        module.provideTransporterUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideTransporterUrlFactory(module);
  }

  /** Proxies {@link NetworkModule#provideTransporterUrl()}. */
  public static String proxyProvideTransporterUrl(NetworkModule instance) {
    return instance.provideTransporterUrl();
  }
}
