/*
 * Turns the Retrofit instances from the included NetworkModule into implementations of three
 * service interfaces, one per interface. @Singleton keeps one of each per component. The
 * unqualified Retrofit feeds ApiService, and the @Glem and @Saklik qualified ones feed their
 * matching services.
 */
package id.taltero.user.injection.module;

import dagger.Provides;

import id.taltero.user.data.remote.ApiService;
import id.taltero.user.data.remote.GlemService;
import id.taltero.user.data.remote.SaklikService;
import id.taltero.user.injection.Glem;
import id.taltero.user.injection.Saklik;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Module which provides all required dependencies about network
 */
@dagger.Module(includes = NetworkModule.class)
public class ApiModule {
    public ApiModule() {
    }

    @Provides
    @Singleton
    ApiService provideApi(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    GlemService provideGlemApi(@Glem Retrofit retrofit) {
        return retrofit.create(GlemService.class);
    }

    @Provides
    @Singleton
    SaklikService provideSaklikApi(@Saklik Retrofit retrofit) {
        return retrofit.create(SaklikService.class);
    }
}
