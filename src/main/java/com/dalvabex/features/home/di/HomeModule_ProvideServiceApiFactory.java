/*
 * Provides a ServiceAPI from a Retrofit through HomeModule.provideServiceApi, throwing
 * NullPointerException if the module returns null. It works like the PatientsHistoryApi factory:
 * each get asks the Retrofit provider again and calls the module, with no caching of its own.
 */
package com.dalvabex.features.home.di;

import com.dalvabex.data.utils.ServiceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideServiceApiFactory implements Factory<ServiceAPI> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideServiceApiFactory(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceAPI get() {
    // Retrofit is resolved on every call, so any cost or failure in that provider recurs each time
    // unless a caching wrapper is placed around this factory.
    return provideServiceApi(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideServiceApiFactory create(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideServiceApiFactory(module, retrofitProvider);
  }

  public static ServiceAPI provideServiceApi(HomeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceApi(retrofit));
  }
}
