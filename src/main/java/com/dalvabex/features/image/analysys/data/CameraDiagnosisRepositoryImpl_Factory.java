/*
 * Builds CameraDiagnosisRepositoryImpl instances for Dagger. Each get() call takes a
 * CameraDiagnosisApi from the stored provider and passes it to the constructor through
 * newInstance.
 */
package com.dalvabex.features.image.analysys.data;

import com.dalvabex.features.image.analysys.data.remote.CameraDiagnosisApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraDiagnosisRepositoryImpl_Factory implements Factory<CameraDiagnosisRepositoryImpl> {
  private final Provider<CameraDiagnosisApi> cameraDiagnosisApiProvider;

  public CameraDiagnosisRepositoryImpl_Factory(Provider<CameraDiagnosisApi> cameraDiagnosisApiProvider) {
    this.cameraDiagnosisApiProvider = cameraDiagnosisApiProvider;
  }

  @Override
  public CameraDiagnosisRepositoryImpl get() {
    // The provider is queried on every call, so each get() returns a new repository. Whether the
    // API behind it is shared depends on the provider given to create.
    return newInstance(cameraDiagnosisApiProvider.get());
  }

  public static CameraDiagnosisRepositoryImpl_Factory create(
      Provider<CameraDiagnosisApi> cameraDiagnosisApiProvider) {
    return new CameraDiagnosisRepositoryImpl_Factory(cameraDiagnosisApiProvider);
  }

  public static CameraDiagnosisRepositoryImpl newInstance(CameraDiagnosisApi cameraDiagnosisApi) {
    return new CameraDiagnosisRepositoryImpl(cameraDiagnosisApi);
  }
}
