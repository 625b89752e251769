/*
 * Produces StorageUtils by calling NetworkModule.provideStorage, failing fast through a non-null
 * check if the module returns null. Every get call invokes the module again; a single shared
 * instance comes only from the DoubleCheck wrapper in DaggerAppComponent.
 */
package com.dalvabex.dalvabex.di;

import com.dalvabex.data.utils.StorageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideStorageFactory implements Factory<StorageUtils> {
  private final NetworkModule module;

  public NetworkModule_ProvideStorageFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public StorageUtils get() {
    return provideStorage(module);
  }

  public static NetworkModule_ProvideStorageFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStorageFactory(module);
  }

  public static StorageUtils provideStorage(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage());
  }
}
