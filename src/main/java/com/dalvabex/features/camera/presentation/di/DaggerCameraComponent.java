/*
 * Builds the camera dependency graph. The factory method returns a Factory whose create checks its
 * CameraDependencies argument, pairs it with a new CameraModule and returns a component. The
 * component feeds Retrofit into GetSdkBytesApi, passes that API and the Context into
 * CameraAiRepository, and hands the repository to a CameraViewModel. Nothing is kept between
 * calls, so each getViewModel call rebuilds the API and the repository.
 */
package com.dalvabex.features.camera.presentation.di;

import com.dalvabex.features.camera.presentation.camera_capture.CameraViewModel;
import com.dalvabex.features.camera.presentation.data.network.GetSdkBytesApi;
import com.dalvabex.features.camera.presentation.domain.CameraAiRepository;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerCameraComponent {
  private DaggerCameraComponent() {
  }

  public static CameraComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CameraComponent.Factory {
    @Override
    public CameraComponent create(CameraDependencies cameraDependencies) {
      // A null argument fails here, when the component is created, instead of on the first
      // getViewModel call.
      Preconditions.checkNotNull(cameraDependencies);
      return new CameraComponentImpl(new CameraModule(), cameraDependencies);
    }
  }

  private static final class CameraComponentImpl implements CameraComponent {
    private final CameraComponentImpl cameraComponentImpl = this;

    private final CameraModule cameraModule;

    private final CameraDependencies cameraDependencies;

    private CameraComponentImpl(CameraModule cameraModuleParam,
        CameraDependencies cameraDependenciesParam) {
      this.cameraModule = cameraModuleParam;
      this.cameraDependencies = cameraDependenciesParam;
    }

    private GetSdkBytesApi getSdkBytesApi() {
      // checkNotNullFromComponent throws if CameraDependencies returns a null Retrofit or Context,
      // so the module methods never receive null.
      return CameraModule_ProvideGetSdkBytesApiFactory.provideGetSdkBytesApi(cameraModule, Preconditions.checkNotNullFromComponent(cameraDependencies.getRetrofit()));
    }

    private CameraAiRepository cameraAiRepository() {
      return CameraModule_ProvideCameraRepositoryFactory.provideCameraRepository(cameraModule, getSdkBytesApi(), Preconditions.checkNotNullFromComponent(cameraDependencies.getContext()));
    }

    @Override
    public CameraViewModel getViewModel() {
      return new CameraViewModel(cameraAiRepository());
    }
  }
}
