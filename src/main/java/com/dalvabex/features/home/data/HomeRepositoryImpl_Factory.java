/*
 * Supplies HomeRepositoryImpl objects to Dagger from providers for the history API and the history
 * mapper. get() resolves both providers and passes the results to newInstance, which calls the
 * constructor.
 */
package com.dalvabex.features.home.data;

import com.dalvabex.features.home.data.network.PatientsHistoryApi;
import com.dalvabex.features.home.mappers.HistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<PatientsHistoryApi> patientsHistoryApiProvider;

  private final Provider<HistoryMapper> historyMapperProvider;

  public HomeRepositoryImpl_Factory(Provider<PatientsHistoryApi> patientsHistoryApiProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    this.patientsHistoryApiProvider = patientsHistoryApiProvider;
    this.historyMapperProvider = historyMapperProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Each call resolves both providers again and constructs a fresh repository; any caching or
    // singleton behaviour has to come from the providers or the component.
    return newInstance(patientsHistoryApiProvider.get(), historyMapperProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<PatientsHistoryApi> patientsHistoryApiProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    return new HomeRepositoryImpl_Factory(patientsHistoryApiProvider, historyMapperProvider);
  }

  /**
   * The API comes first and the mapper second, matching the constructor.
   */
  public static HomeRepositoryImpl newInstance(PatientsHistoryApi patientsHistoryApi,
      HistoryMapper historyMapper) {
    return new HomeRepositoryImpl(patientsHistoryApi, historyMapper);
  }
}
