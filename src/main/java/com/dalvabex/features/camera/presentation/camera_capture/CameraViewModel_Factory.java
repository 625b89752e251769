/*
 * Builds CameraViewModel objects for Dagger from a provider of CameraAiRepository. Each call to
 * get asks the provider for a repository and passes it to newInstance, so each call yields a new
 * view model; the static create and newInstance methods can be used without holding a factory.
 */
package com.dalvabex.features.camera.presentation.camera_capture;

import com.dalvabex.features.camera.presentation.domain.CameraAiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<CameraAiRepository> cameraAiRepositoryProvider;

  public CameraViewModel_Factory(
      Provider<CameraAiRepository> cameraAiRepositoryProvider) {
    this.cameraAiRepositoryProvider = cameraAiRepositoryProvider;
  }

  @Override
  public CameraViewModel get() {
    return newInstance(cameraAiRepositoryProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<CameraAiRepository> cameraAiRepositoryProvider) {
    return new CameraViewModel_Factory(cameraAiRepositoryProvider);
  }

  public static CameraViewModel newInstance(CameraAiRepository cameraAiRepository) {
    return new CameraViewModel(cameraAiRepository);
  }
}
