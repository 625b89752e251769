/*
 * Produces a Retrofit instance by fetching StorageUtils from its provider and passing it to
 * NetworkModule.provideRetrofit. The static helper rejects a null result from the module. In
 * DaggerAppComponent the storage provider given here is the shared DoubleCheck one, so Retrofit is
 * built with the same StorageUtils that the feature dependency objects receive.
 */
package com.dalvabex.dalvabex.di;

import com.dalvabex.data.utils.StorageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<StorageUtils> storageProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<StorageUtils> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, storageProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<StorageUtils> storageProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, storageProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, StorageUtils storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(storage));
  }
}
