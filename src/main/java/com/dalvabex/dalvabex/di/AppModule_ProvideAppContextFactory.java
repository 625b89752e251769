/*
 * Supplies the application Context to the dependency graph. Each get call pulls an Application
 * from its provider and passes it to the module's provideAppContext. The static helper wraps that
 * result in a non-null check, so a null return fails here instead of reaching consumers.
 */
package com.dalvabex.dalvabex.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The provider is asked again on every call, and this factory keeps no cache;
    // DaggerAppComponent adds one by wrapping it in DoubleCheck.
    return provideAppContext(module, appProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppContextFactory(module, appProvider);
  }

  public static Context provideAppContext(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(app));
  }
}
