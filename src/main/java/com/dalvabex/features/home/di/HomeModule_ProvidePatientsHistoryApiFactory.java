/*
 * Turns the Retrofit from its provider into a PatientsHistoryApi through
 * HomeModule.providePatientsHistoryApi, rejecting a null result. In DaggerHomeComponent the
 * Retrofit provider is a lambda over HomeDependencies.getRetrofit, so Retrofit is fetched only
 * when get runs.
 */
package com.dalvabex.features.home.di;

import com.dalvabex.features.home.data.network.PatientsHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvidePatientsHistoryApiFactory implements Factory<PatientsHistoryApi> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvidePatientsHistoryApiFactory(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientsHistoryApi get() {
    // Each call asks for Retrofit again and builds a new API object. Reuse depends on a caching
    // wrapper around this factory.
    return providePatientsHistoryApi(module, retrofitProvider.get());
  }

  public static HomeModule_ProvidePatientsHistoryApiFactory create(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvidePatientsHistoryApiFactory(module, retrofitProvider);
  }

  public static PatientsHistoryApi providePatientsHistoryApi(HomeModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePatientsHistoryApi(retrofit));
  }
}
