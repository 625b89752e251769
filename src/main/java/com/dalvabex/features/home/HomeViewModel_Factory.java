/*
 * Builds HomeViewModel objects for Dagger by holding one provider for each of its three
 * dependencies. Each get() asks every provider for a value and hands them to newInstance, which
 * runs the constructor. create only wraps the providers and resolves nothing. No dependency is
 * fetched until get() is called.
 */
package com.dalvabex.features.home;

import com.dalvabex.data.utils.StorageUtils;
import com.dalvabex.features.home.domain.HomeRepository;
import com.dalvabex.features.home.mappers.HistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<StorageUtils> storageUtilsProvider;

  private final Provider<HistoryMapper> historyMapperProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<StorageUtils> storageUtilsProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.storageUtilsProvider = storageUtilsProvider;
    this.historyMapperProvider = historyMapperProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call fetches from the providers again and builds a new HomeViewModel, so whether the
    // three dependencies are shared between view models depends on how each provider is scoped.
    return newInstance(homeRepositoryProvider.get(), storageUtilsProvider.get(), historyMapperProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<StorageUtils> storageUtilsProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, storageUtilsProvider, historyMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers;
   * the arguments pass to the constructor in the same order.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository, StorageUtils storageUtils,
      HistoryMapper historyMapper) {
    return new HomeViewModel(homeRepository, storageUtils, historyMapper);
  }
}
