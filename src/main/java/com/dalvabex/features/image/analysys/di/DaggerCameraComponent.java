/*
 * Builds ImageAnalysisViewModel objects for one image URI. factory() returns a
 * CameraComponent.Factory whose create method checks both arguments and wires a fresh CameraModule
 * to the given CameraDependencies and URI. getViewModel chains Retrofit from the dependencies into
 * the module's API method, then the API into its repository method, then the repository, storage
 * and URI into the view model. Nothing is cached, so every getViewModel call builds a new API,
 * repository and view model.
 */
package com.dalvabex.features.image.analysys.di;

import com.dalvabex.features.image.analysys.data.remote.CameraDiagnosisApi;
import com.dalvabex.features.image.analysys.domain.CameraDiagnosisRepository;
import com.dalvabex.features.image.analysys.presentation.ImageAnalysisViewModel;

import dagger.internal.Preconditions;

public final class DaggerCameraComponent {
  private DaggerCameraComponent() {
  }

  public static CameraComponent.Factory factory() {
    return new com.dalvabex.features.image.analysys.di.DaggerCameraComponent.Factory();
  }

  private static final class Factory implements CameraComponent.Factory {
    @Override
    public CameraComponent create(CameraDependencies cameraDependencies, String uri) {
      // Both checks throw a NullPointerException at once, so a null URI fails when the component
      // is created rather than later, when a view model is requested.
      Preconditions.checkNotNull(cameraDependencies);
      Preconditions.checkNotNull(uri);
      return new com.dalvabex.features.image.analysys.di.DaggerCameraComponent.CameraComponentImpl(new CameraModule(), cameraDependencies, uri);
    }
  }

  private static final class CameraComponentImpl implements CameraComponent {
    private final CameraDependencies cameraDependencies;

    private final CameraModule cameraModule;

    private final com.dalvabex.features.image.analysys.di.DaggerCameraComponent.CameraComponentImpl cameraComponentImpl = this;

    private final String uri;

    private CameraComponentImpl(CameraModule cameraModuleParam,
        CameraDependencies cameraDependenciesParam, String uriParam) {
      this.cameraModule = cameraModuleParam;
      this.cameraDependencies = cameraDependenciesParam;
      this.uri = uriParam;

    }

    private CameraDiagnosisApi cameraDiagnosisApi() {
      // checkNotNullFromComponent throws if CameraDependencies returns a null Retrofit, and the
      // same check guards storage below.
      return CameraModule_ProvideCameraDiagnosisApiFactory.provideCameraDiagnosisApi(cameraModule, Preconditions.checkNotNullFromComponent(cameraDependencies.getRetrofit()));
    }

    private CameraDiagnosisRepository cameraDiagnosisRepository() {
      return CameraModule_ProvideCameraDiagnosisRepositoryFactory.provideCameraDiagnosisRepository(cameraModule, cameraDiagnosisApi());
    }

    @Override
    public ImageAnalysisViewModel getViewModel() {
      return new ImageAnalysisViewModel(cameraDiagnosisRepository(), Preconditions.checkNotNullFromComponent(cameraDependencies.getStorage()), uri);
    }
  }
}
