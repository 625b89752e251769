/*
 * Exposes CameraModule's provideCameraDiagnosisApi as a Dagger factory. get() resolves a Retrofit
 * from the stored provider and passes it, with the module, to the static helper.
 * DaggerCameraComponent also calls that helper directly with the Retrofit held by its
 * CameraDependencies.
 */
package com.dalvabex.features.image.analysys.di;

import com.dalvabex.features.image.analysys.data.remote.CameraDiagnosisApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CameraModule_ProvideCameraDiagnosisApiFactory implements Factory<CameraDiagnosisApi> {
  private final CameraModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CameraModule_ProvideCameraDiagnosisApiFactory(CameraModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CameraDiagnosisApi get() {
    return provideCameraDiagnosisApi(module, retrofitProvider.get());
  }

  public static CameraModule_ProvideCameraDiagnosisApiFactory create(CameraModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CameraModule_ProvideCameraDiagnosisApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive a null API.
   */
  public static CameraDiagnosisApi provideCameraDiagnosisApi(CameraModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraDiagnosisApi(retrofit));
  }
}
