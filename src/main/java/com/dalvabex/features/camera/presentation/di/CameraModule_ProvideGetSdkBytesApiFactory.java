/*
 * Exposes CameraModule's provideGetSdkBytesApi method to Dagger as a Factory of GetSdkBytesApi,
 * taking the Retrofit instance from a provider. Each call to get reads that provider and calls the
 * module through the static helper, so a new API object is requested every time.
 */
package com.dalvabex.features.camera.presentation.di;

import com.dalvabex.features.camera.presentation.data.network.GetSdkBytesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CameraModule_ProvideGetSdkBytesApiFactory implements Factory<GetSdkBytesApi> {
  private final CameraModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CameraModule_ProvideGetSdkBytesApiFactory(CameraModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetSdkBytesApi get() {
    return provideGetSdkBytesApi(module, retrofitProvider.get());
  }

  public static CameraModule_ProvideGetSdkBytesApiFactory create(CameraModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CameraModule_ProvideGetSdkBytesApiFactory(module, retrofitProvider);
  }

  public static GetSdkBytesApi provideGetSdkBytesApi(CameraModule instance, Retrofit retrofit) {
    // A null result from the module method raises an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSdkBytesApi(retrofit));
  }
}
