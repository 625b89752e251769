/*
 * Supplies CameraDependencies to Dagger. Each get() resolves a Retrofit and a StorageUtils from
 * their providers and hands both to the constructor through newInstance. The constructor and
 * create only store the providers, so nothing is resolved until get() runs.
 */
package com.dalvabex.features.image.analysys.di;

import com.dalvabex.data.utils.StorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CameraDependencies_Factory implements Factory<CameraDependencies> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<StorageUtils> storageProvider;

  public CameraDependencies_Factory(Provider<Retrofit> retrofitProvider,
      Provider<StorageUtils> storageProvider) {
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CameraDependencies get() {
    // Retrofit is resolved before StorageUtils, in the same order as the constructor's parameters.
    return newInstance(retrofitProvider.get(), storageProvider.get());
  }

  public static CameraDependencies_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<StorageUtils> storageProvider) {
    return new CameraDependencies_Factory(retrofitProvider, storageProvider);
  }

  public static CameraDependencies newInstance(Retrofit retrofit, StorageUtils storage) {
    return new CameraDependencies(retrofit, storage);
  }
}
