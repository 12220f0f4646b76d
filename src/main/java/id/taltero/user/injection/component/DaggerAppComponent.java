/*
 * Implements AppComponent by wiring three parallel network stacks: a default one ending in
 * DataManager, a Glem one ending in DataManagerGlem and a Saklik one ending in DataManagerSaklik.
 * Each stack takes a base URL string, builds a Retrofit on one shared OkHttpClient and Gson,
 * creates its service from that Retrofit and wraps the service in a data manager. Construction
 * goes only through Builder, which requires AppModule and NetworkModule and falls back to a
 * default ApiModule. initialize then creates every provider once, in dependency order, and the
 * provision methods read from those providers.
 */
package id.taltero.user.injection.component;

import android.app.Application;
import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.DataManagerGlem_Factory;
import id.taltero.user.data.DataManagerSaklik;
import id.taltero.user.data.DataManagerSaklik_Factory;
import id.taltero.user.data.DataManager_Factory;
import id.taltero.user.data.remote.ApiService;
import id.taltero.user.data.remote.GlemService;
import id.taltero.user.data.remote.SaklikService;
import id.taltero.user.data.remote.interceptor.UnauthorisedInterceptor;
import id.taltero.user.injection.module.ApiModule;
import id.taltero.user.injection.module.ApiModule_ProvideApiFactory;
import id.taltero.user.injection.module.ApiModule_ProvideGlemApiFactory;
import id.taltero.user.injection.module.ApiModule_ProvideSaklikApiFactory;
import id.taltero.user.injection.module.AppModule;
import id.taltero.user.injection.module.AppModule_ProvideApplicationFactory;
import id.taltero.user.injection.module.AppModule_ProvideContextFactory;
import id.taltero.user.injection.module.NetworkModule;
import id.taltero.user.injection.module.NetworkModule_ProvideChuckInterceptorFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideGsonFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideRetrofitFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideRetrofitSaklikFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideRetrofitGlemFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideSaklikUrlFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideStethoInterceptorFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideGlemUrlFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideUnauthorisedInterceptorFactory;
import id.taltero.user.injection.module.NetworkModule_ProvideUrlFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider has no DoubleCheck wrapper; it is read once anyway, when the cached default
   * Retrofit is first built.
   */
  private Provider<String> provideUrlProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<StethoInterceptor> provideStethoInterceptorProvider;

  private Provider<ChuckInterceptor> provideChuckInterceptorProvider;

  private Provider<UnauthorisedInterceptor> provideUnauthorisedInterceptorProvider;

  /**
   * One cached client, fed by the four interceptor providers, is shared by all three Retrofit
   * instances.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<String> provideGlemUrlProvider;

  private Provider<Retrofit> provideRetrofitGlemProvider;

  private Provider<GlemService> provideGlemApiProvider;

  private Provider<DataManagerGlem> dataManagerGlemProvider;

  private Provider<String> provideSaklikUrlProvider;

  private Provider<Retrofit> provideRetrofitSaklikProvider;

  private Provider<SaklikService> provideSaklikApiProvider;

  private Provider<DataManagerSaklik> dataManagerSaklikProvider;

  /**
   * Kept for context and application, which call the module directly on each request instead of
   * going through a cached provider.
   */
  private AppModule appModule;

  /**
   * Reachable only from Builder.build, after the module checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives providers assigned above it, so moving a line below
   * one of its users would hand that user a null provider.
   */
  private void initialize(final Builder builder) {
    appModule = builder.appModule;
    this.provideUrlProvider = NetworkModule_ProvideUrlFactory.create(builder.networkModule);
    // DoubleCheck.provider caches the first instance it gets, so each wrapped binding is one
    // object for the life of this component; the unwrapped URL providers call the module again
    // each time they are asked.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    this.provideStethoInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideStethoInterceptorFactory.create(builder.networkModule));
    this.provideChuckInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChuckInterceptorFactory.create(builder.networkModule));
    this.provideUnauthorisedInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUnauthorisedInterceptorFactory.create(builder.networkModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideHttpLoggingInterceptorProvider,
                provideStethoInterceptorProvider,
                provideChuckInterceptorProvider,
                provideUnauthorisedInterceptorProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // The default Retrofit combines the default URL with the shared client and Gson; the Glem and
    // Saklik Retrofits below differ only in their URL provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideUrlProvider, provideOkHttpClientProvider, provideGsonProvider));
    this.provideApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiFactory.create(builder.apiModule, provideRetrofitProvider));
    // DataManager is built only from ApiService, not from the Glem or Saklik services.
    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(provideApiProvider));
    this.provideGlemUrlProvider =
        NetworkModule_ProvideGlemUrlFactory.create(builder.networkModule);
    this.provideRetrofitGlemProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitGlemFactory.create(
                builder.networkModule, provideGlemUrlProvider, provideOkHttpClientProvider, provideGsonProvider));
    // This provider yields GlemService, built on the Glem Retrofit.
    this.provideGlemApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGlemApiFactory.create(builder.apiModule, provideRetrofitGlemProvider));
    // This is the DataManagerGlem that dataManagerGlem returns, and so the one TopUpPresenter's
    // factory receives through the components that depend on this one.
    this.dataManagerGlemProvider =
        DoubleCheck.provider(DataManagerGlem_Factory.create(provideGlemApiProvider));
    this.provideSaklikUrlProvider = NetworkModule_ProvideSaklikUrlFactory.create(builder.networkModule);
    this.provideRetrofitSaklikProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitSaklikFactory.create(
                builder.networkModule, provideSaklikUrlProvider, provideOkHttpClientProvider, provideGsonProvider));
    this.provideSaklikApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSaklikApiFactory.create(builder.apiModule, provideRetrofitSaklikProvider));
    this.dataManagerSaklikProvider =
        DoubleCheck.provider(DataManagerSaklik_Factory.create(provideSaklikApiProvider));
  }

  @Override
  public Context context() {
    // checkNotNull turns a null from AppModule's context method into a NullPointerException with
    // this message, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        AppModule_ProvideContextFactory.proxyProvideContext(appModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(
        AppModule_ProvideApplicationFactory.proxyProvideApplication(appModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataManager dataManager() {
    // Returns the same instance on every call because the provider is wrapped in DoubleCheck.
    return dataManagerProvider.get();
  }

  @Override
  public DataManagerGlem dataManagerGlem() {
    return dataManagerGlemProvider.get();
  }

  @Override
  public DataManagerSaklik dataManagerSaklik() {
    return dataManagerSaklikProvider.get();
  }

  /**
   * Collects the modules; each setter returns this for chaining, and calling one again replaces
   * the module set before.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Fails fast with an IllegalStateException naming the missing module when AppModule or
     * NetworkModule is absent; only ApiModule has a no-argument default, so callers may leave it
     * out.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // The setters reject null at once, so a null module fails here and not later as "must be
      // set" in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
