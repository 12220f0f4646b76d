/*
 * Builds the networking graph: three base URLs, one shared OkHttpClient and Gson, and three
 * Retrofits that differ only in base URL and qualifier. The @Singleton providers mean each
 * interceptor, the client, the Gson and each Retrofit are made once per component. The URL
 * properties therefore matter only at the moment a Retrofit is first built.
 */
package id.taltero.user.injection.module;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Module;
import dagger.Provides;

import id.taltero.user.BuildConfig;
import id.taltero.user.data.remote.interceptor.UnauthorisedInterceptor;
import id.taltero.user.injection.Glem;
import id.taltero.user.injection.Saklik;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The three base URLs are BuildConfig's unless the system properties taltero.api.url,
 * taltero.glem.url and taltero.saklik.url name others (the back-end replacement in stubs/).
 */
@Module
public class NetworkModule {
    private final Context context;

    public NetworkModule(Context context) {
        this.context = context;
    }

    /**
     * This String is unqualified, so it answers every unqualified String request in the graph,
     * including the base URL of the default Retrofit.
     */
    @Provides
    String provideUrl() {
        return System.getProperty("taltero.api.url", BuildConfig.API_URL);
    }

    @Provides
    @Glem
    String provideGlemUrl() {
        return System.getProperty("taltero.glem.url", BuildConfig.GLEM_API_URL);
    }

    @Provides
    @Saklik
    String provideSaklikUrl() {
        return System.getProperty("taltero.saklik.url", BuildConfig.SAKLIK_URL);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies in debug builds; release builds log nothing.
        interceptor.setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    StethoInterceptor provideStethoInterceptor() {
        return new StethoInterceptor();
    }

    @Provides
    @Singleton
    ChuckInterceptor provideChuckInterceptor() {
        return new ChuckInterceptor(context);
    }

    @Provides
    @Singleton
    UnauthorisedInterceptor provideUnauthorisedInterceptor() {
        return new UnauthorisedInterceptor(context);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     StethoInterceptor stethoInterceptor,
                                     ChuckInterceptor chuckInterceptor,
                                     UnauthorisedInterceptor unauthorisedInterceptor) {
        // Application interceptors run in the order they are added, so UnauthorisedInterceptor
        // sees each call before the logger does, and Chuck, added later, runs after both.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(unauthorisedInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        if (BuildConfig.DEBUG) {
            // Stetho is a network interceptor, so it sees each request as sent on the wire,
            // redirects and retries included. These two are added only in debug builds, though all
            // four interceptors are built either way.
            builder.addNetworkInterceptor(stethoInterceptor)
                    .addInterceptor(chuckInterceptor);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names.
        return new GsonBuilder().setLenient().create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    @Provides
    @Singleton
    @Glem
    Retrofit provideRetrofitGlem(@Glem String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    @Provides
    @Singleton
    @Saklik
    Retrofit provideRetrofitSaklik(@Saklik String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(baseUrl, okHttpClient, gson);
    }

    private Retrofit buildRetrofit(String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        // Retrofit rejects a base URL that does not end in a slash, so a value ending in api
        // rather than api/ fails here. Calls made through it return RxJava 2 types by way of the
        // adapter.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
