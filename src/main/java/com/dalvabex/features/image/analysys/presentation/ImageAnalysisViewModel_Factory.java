/*
 * Creates ImageAnalysisViewModel instances for Dagger from three providers: a
 * CameraDiagnosisRepository, a StorageUtils and the image URI string. get() resolves all three and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.dalvabex.features.image.analysys.presentation;

import com.dalvabex.data.utils.StorageUtils;
import com.dalvabex.features.image.analysys.domain.CameraDiagnosisRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageAnalysisViewModel_Factory implements Factory<ImageAnalysisViewModel> {
  private final Provider<CameraDiagnosisRepository> repositoryProvider;

  private final Provider<StorageUtils> storageProvider;

  private final Provider<String> uriProvider;

  public ImageAnalysisViewModel_Factory(Provider<CameraDiagnosisRepository> repositoryProvider,
      Provider<StorageUtils> storageProvider, Provider<String> uriProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.uriProvider = uriProvider;
  }

  @Override
  public ImageAnalysisViewModel get() {
    // The providers are resolved in constructor order (repository, storage, URI) on every call, so
    // each get() returns a separate view model.
    return newInstance(repositoryProvider.get(), storageProvider.get(), uriProvider.get());
  }

  public static ImageAnalysisViewModel_Factory create(
      Provider<CameraDiagnosisRepository> repositoryProvider, Provider<StorageUtils> storageProvider,
      Provider<String> uriProvider) {
    return new ImageAnalysisViewModel_Factory(repositoryProvider, storageProvider, uriProvider);
  }

  /**
   * No null checks are made here, whereas DaggerCameraComponent checks the URI when the component
   * is created and checks storage before construction.
   */
  public static ImageAnalysisViewModel newInstance(CameraDiagnosisRepository repository,
      StorageUtils storage, String uri) {
    return new ImageAnalysisViewModel(repository, storage, uri);
  }
}
