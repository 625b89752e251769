/*
 * Builds a HomeRepository by resolving the PatientsHistoryApi and HistoryMapper providers and
 * passing both to HomeModule.provideHomeRepository. In DaggerHomeComponent both providers are
 * DoubleCheck-wrapped, so repeated get calls reuse the same API and mapper. Caching of the
 * repository itself comes from the DoubleCheck wrapped around this factory there, not from this
 * class.
 */
package com.dalvabex.features.home.di;

import com.dalvabex.features.home.data.network.PatientsHistoryApi;
import com.dalvabex.features.home.domain.HomeRepository;
import com.dalvabex.features.home.mappers.HistoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeModule module;

  private final Provider<PatientsHistoryApi> patientsHistoryApiProvider;

  private final Provider<HistoryMapper> historyMapperProvider;

  public HomeModule_ProvideHomeRepositoryFactory(HomeModule module,
      Provider<PatientsHistoryApi> patientsHistoryApiProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    this.module = module;
    this.patientsHistoryApiProvider = patientsHistoryApiProvider;
    this.historyMapperProvider = historyMapperProvider;
  }

  @Override
  public HomeRepository get() {
    // Resolves the API provider before the mapper provider, so an error building the API stops the
    // call before the mapper is requested.
    return provideHomeRepository(module, patientsHistoryApiProvider.get(), historyMapperProvider.get());
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(HomeModule module,
      Provider<PatientsHistoryApi> patientsHistoryApiProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    return new HomeModule_ProvideHomeRepositoryFactory(module, patientsHistoryApiProvider, historyMapperProvider);
  }

  public static HomeRepository provideHomeRepository(HomeModule instance,
      PatientsHistoryApi api, HistoryMapper mapper) {
    // A null repository from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(api, mapper));
  }
}
