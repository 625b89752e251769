/*
 * Builds the application's dependency graph from a single Application. The factory creates fresh
 * NetworkModule and AppModule instances, and the component wires providers for storage, Retrofit
 * and Context from them. Each getter hands these objects out bundled in a per-feature dependency
 * object. Storage, Retrofit and Context are each wrapped in DoubleCheck, so each is created on
 * first request and the same instance is returned to every later caller.
 */
package com.dalvabex.dalvabex.di;

import android.app.Application;
import android.content.Context;

import com.dalvabex.data.utils.StorageUtils;
import com.dalvabex.features.home.di.HomeDependencies;
import com.dalvabex.features.image.analysys.di.CameraDependencies;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application app) {
      // Rejects a null Application before any provider captures it.
      Preconditions.checkNotNull(app);
      return new AppComponentImpl(new NetworkModule(), new AppModule(), app);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<StorageUtils> provideStorageProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Application> appProvider;

    private Provider<Context> provideAppContextProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam,
        Application appParam) {

      initialize(networkModuleParam, appModuleParam, appParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final AppModule appModuleParam, final Application appParam) {
      // Order matters: the storage provider must be assigned before the Retrofit factory is
      // created on the next line, because that factory captures the field's current value and
      // would otherwise hold null.
      this.provideStorageProvider = DoubleCheck.provider(NetworkModule_ProvideStorageFactory.create(networkModuleParam));
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideStorageProvider));
      this.appProvider = InstanceFactory.create(appParam);
      this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam, appProvider));
    }

    @Override
    public HomeDependencies getHomeDependencies() {
      // Each call builds a new HomeDependencies, but the storage and Retrofit inside it are the
      // shared DoubleCheck instances.
      return new HomeDependencies(provideStorageProvider.get(), provideRetrofitProvider.get());
    }

    @Override
    public CameraDependencies getCameraDependencies() {
      return new CameraDependencies(provideRetrofitProvider.get(), provideStorageProvider.get());
    }

    @Override
    public com.dalvabex.features.camera.presentation.di.CameraDependencies getCameraAiDependencies(
        ) {
      // The fully qualified name is needed because the imported CameraDependencies is a different
      // class from the image analysis package; this one takes Retrofit and Context rather than
      // storage.
      return new com.dalvabex.features.camera.presentation.di.CameraDependencies(provideRetrofitProvider.get(), provideAppContextProvider.get());
    }
  }
}
