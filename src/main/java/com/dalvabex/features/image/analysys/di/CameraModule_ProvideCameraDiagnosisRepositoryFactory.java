/*
 * Exposes CameraModule's provideCameraDiagnosisRepository as a Dagger factory that turns a
 * CameraDiagnosisApi into the CameraDiagnosisRepository interface. get() resolves the API from its
 * provider and passes it, with the module, to the static helper.
 */
package com.dalvabex.features.image.analysys.di;

import com.dalvabex.features.image.analysys.data.remote.CameraDiagnosisApi;
import com.dalvabex.features.image.analysys.domain.CameraDiagnosisRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideCameraDiagnosisRepositoryFactory implements Factory<CameraDiagnosisRepository> {
  private final CameraModule module;

  private final Provider<CameraDiagnosisApi> cameraDiagnosisApiProvider;

  public CameraModule_ProvideCameraDiagnosisRepositoryFactory(CameraModule module,
      Provider<CameraDiagnosisApi> cameraDiagnosisApiProvider) {
    this.module = module;
    this.cameraDiagnosisApiProvider = cameraDiagnosisApiProvider;
  }

  @Override
  public CameraDiagnosisRepository get() {
    // The API provider is asked again on each call, so the lifetimes of the repository and its API
    // follow whatever scoping that provider has.
    return provideCameraDiagnosisRepository(module, cameraDiagnosisApiProvider.get());
  }

  public static CameraModule_ProvideCameraDiagnosisRepositoryFactory create(CameraModule module,
      Provider<CameraDiagnosisApi> cameraDiagnosisApiProvider) {
    return new CameraModule_ProvideCameraDiagnosisRepositoryFactory(module, cameraDiagnosisApiProvider);
  }

  /**
   * DaggerCameraComponent calls this directly with an API it has just built. If the module returns
   * null, a NullPointerException is thrown here instead of the null reaching the view model.
   */
  public static CameraDiagnosisRepository provideCameraDiagnosisRepository(CameraModule instance,
      CameraDiagnosisApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraDiagnosisRepository(api));
  }
}
