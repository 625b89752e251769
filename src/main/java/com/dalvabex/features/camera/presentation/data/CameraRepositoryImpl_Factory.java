/*
 * Supplies CameraRepositoryImpl objects for Dagger from two providers, one for GetSdkBytesApi and
 * one for Context. Each call to get pulls a fresh value from both providers and passes them to
 * newInstance in that order, which builds a new repository every time; create only wraps the given
 * providers, while newInstance can be called directly when both values are already at hand.
 */
package com.dalvabex.features.camera.presentation.data;

import android.content.Context;

import com.dalvabex.features.camera.presentation.data.network.GetSdkBytesApi;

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
public final class CameraRepositoryImpl_Factory implements Factory<CameraRepositoryImpl> {
  private final Provider<GetSdkBytesApi> getSdkBytesApiProvider;

  private final Provider<Context> contextProvider;

  public CameraRepositoryImpl_Factory(Provider<GetSdkBytesApi> getSdkBytesApiProvider,
      Provider<Context> contextProvider) {
    this.getSdkBytesApiProvider = getSdkBytesApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraRepositoryImpl get() {
    return newInstance(getSdkBytesApiProvider.get(), contextProvider.get());
  }

  public static CameraRepositoryImpl_Factory create(Provider<GetSdkBytesApi> getSdkBytesApiProvider,
      Provider<Context> contextProvider) {
    return new CameraRepositoryImpl_Factory(getSdkBytesApiProvider, contextProvider);
  }

  public static CameraRepositoryImpl newInstance(GetSdkBytesApi getSdkBytesApi, Context context) {
    return new CameraRepositoryImpl(getSdkBytesApi, context);
  }
}
