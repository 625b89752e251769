/*
 * Builds the home feature's object graph. factory returns a Factory whose create rejects null
 * dependencies and builds HomeComponentImpl with a fresh HomeModule. The constructor wires the
 * providers once in initialize, where the repository provider depends on the API and mapper
 * providers. getViewModel then combines the shared repository and mapper with the storage
 * utilities from the dependencies.
 */
package com.dalvabex.features.home.di;

import com.dalvabex.features.home.HomeViewModel;
import com.dalvabex.features.home.data.network.PatientsHistoryApi;
import com.dalvabex.features.home.domain.HomeRepository;
import com.dalvabex.features.home.mappers.HistoryMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(HomeDependencies homeDependencies) {
      // Rejects a null dependencies object at component creation instead of on first use.
      Preconditions.checkNotNull(homeDependencies);
      return new HomeComponentImpl(new HomeModule(), homeDependencies);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeDependencies homeDependencies;

    private final HomeModule homeModule;

    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<PatientsHistoryApi> providePatientsHistoryApiProvider;

    private Provider<HistoryMapper> provideHistoryMapperProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private HomeComponentImpl(HomeModule homeModuleParam,
        HomeDependencies homeDependenciesParam) {

      this.homeModule = homeModuleParam;
      this.homeDependencies = homeDependenciesParam;
      // Must run after homeModule is assigned, because the factories created in initialize capture
      // the module at that moment.
      initialize();
    }

    /**
     * DoubleCheck makes each @HomeScope binding one instance per component, built on the first
     * get(); the API is built from the Retrofit that homeDependencies returns.
     */
    private void initialize() {
      // The Retrofit lambda runs only when the API is first requested, so a null Retrofit surfaces
      // then, not when the component is created.
      this.providePatientsHistoryApiProvider = DoubleCheck.provider(HomeModule_ProvidePatientsHistoryApiFactory.create(homeModule, () -> Preconditions.checkNotNullFromComponent(homeDependencies.getRetrofit())));
      this.provideHistoryMapperProvider = DoubleCheck.provider(HomeModule_ProvideHistoryMapperFactory.create(homeModule));
      // Has to follow the two lines above, because it captures those provider fields, which would
      // still be null if they were assigned later.
      this.provideHomeRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeRepositoryFactory.create(homeModule, providePatientsHistoryApiProvider, provideHistoryMapperProvider));
    }

    @Override
    public HomeViewModel getViewModel() {
      // Every call builds a new view model on the scoped repository and mapper. A null from
      // getStorageUtils or getRetrofit throws NullPointerException.
      return new HomeViewModel(provideHomeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(homeDependencies.getStorageUtils()), provideHistoryMapperProvider.get());
    }
  }
}
