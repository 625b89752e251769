/*
 * Creates a HomeDependencies from a StorageUtils and a Retrofit taken from two injected providers.
 * Each get calls both providers and constructs a new instance, with no caching in this class.
 * newInstance does the same from values already in hand.
 */
package com.dalvabex.features.home.di;

import com.dalvabex.data.utils.StorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeDependencies_Factory implements Factory<HomeDependencies> {
  private final Provider<StorageUtils> storageUtilsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeDependencies_Factory(Provider<StorageUtils> storageUtilsProvider,
      Provider<Retrofit> retrofitProvider) {
    this.storageUtilsProvider = storageUtilsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeDependencies get() {
    // Fetches the storage utilities before Retrofit, matching the constructor's parameter order.
    return newInstance(storageUtilsProvider.get(), retrofitProvider.get());
  }

  public static HomeDependencies_Factory create(Provider<StorageUtils> storageUtilsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HomeDependencies_Factory(storageUtilsProvider, retrofitProvider);
  }

  public static HomeDependencies newInstance(StorageUtils storageUtils, Retrofit retrofit) {
    return new HomeDependencies(storageUtils, retrofit);
  }
}
