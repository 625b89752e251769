/*
 * Exposes CameraModule's provideCameraRepository method to Dagger as a Factory of
 * CameraAiRepository. The factory keeps the module instance plus providers for GetSdkBytesApi and
 * Context. Each call to get reads both providers and calls the module method through the static
 * provideCameraRepository, so no repository is cached between calls.
 */
package com.dalvabex.features.camera.presentation.di;

import android.content.Context;

import com.dalvabex.features.camera.presentation.data.network.GetSdkBytesApi;
import com.dalvabex.features.camera.presentation.domain.CameraAiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CameraModule_ProvideCameraRepositoryFactory implements Factory<CameraAiRepository> {
  private final CameraModule module;

  private final Provider<GetSdkBytesApi> getSdkBytesApiProvider;

  private final Provider<Context> contextProvider;

  public CameraModule_ProvideCameraRepositoryFactory(CameraModule module,
      Provider<GetSdkBytesApi> getSdkBytesApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.getSdkBytesApiProvider = getSdkBytesApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraAiRepository get() {
    return provideCameraRepository(module, getSdkBytesApiProvider.get(), contextProvider.get());
  }

  public static CameraModule_ProvideCameraRepositoryFactory create(CameraModule module,
      Provider<GetSdkBytesApi> getSdkBytesApiProvider, Provider<Context> contextProvider) {
    return new CameraModule_ProvideCameraRepositoryFactory(module, getSdkBytesApiProvider, contextProvider);
  }

  public static CameraAiRepository provideCameraRepository(CameraModule instance,
      GetSdkBytesApi getSdkBytesApi, Context context) {
    // A null returned by the module method is treated as an error, so checkNotNullFromProvides
    // throws here instead of letting a null repository reach its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraRepository(getSdkBytesApi, context));
  }
}
