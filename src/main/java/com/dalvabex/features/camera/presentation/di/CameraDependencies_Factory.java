/*
 * Supplies CameraDependencies objects for Dagger, built from a Retrofit instance and an Android
 * Context. Each call to get reads both providers, Retrofit first, and passes them to newInstance,
 * so every call yields a new CameraDependencies; create only stores the two providers and does no
 * work until get is called.
 */
package com.dalvabex.features.camera.presentation.di;

import android.content.Context;

import dagger.internal.Factory;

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
public final class CameraDependencies_Factory implements Factory<CameraDependencies> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public CameraDependencies_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraDependencies get() {
    return newInstance(retrofitProvider.get(), contextProvider.get());
  }

  public static CameraDependencies_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new CameraDependencies_Factory(retrofitProvider, contextProvider);
  }

  public static CameraDependencies newInstance(Retrofit retrofit, Context context) {
    return new CameraDependencies(retrofit, context);
  }
}
