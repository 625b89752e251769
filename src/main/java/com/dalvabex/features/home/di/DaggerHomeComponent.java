package com.dalvabex.features.home.di;

import com.dalvabex.features.home.HomeViewModel;
import com.dalvabex.features.home.data.network.PatientsHistoryApi;
import com.dalvabex.features.home.domain.HomeRepository;

import dagger.internal.Preconditions;

/**
 * Builds HomeComponent instances. The constructor is private; only factory() creates them.
 */
public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(HomeDependencies homeDependencies) {
      // Rejects a null HomeDependencies when the component is created, not later on first use.
      Preconditions.checkNotNull(homeDependencies);
      return new HomeComponentImpl(new HomeModule(), homeDependencies);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeDependencies homeDependencies;

    private final HomeModule homeModule;

    private final HomeComponentImpl homeComponentImpl = this;

    private HomeComponentImpl(HomeModule homeModuleParam,
        HomeDependencies homeDependenciesParam) {

      this.homeModule = homeModuleParam;
      this.homeDependencies = homeDependenciesParam;
    }

    /**
     * Nothing is cached: every call builds a new PatientsHistoryApi from the Retrofit that
     * homeDependencies returns.
     */
    private PatientsHistoryApi patientsHistoryApi() {
      return HomeModule_ProvidePatientsHistoryApiFactory.providePatientsHistoryApi(homeModule, Preconditions.checkNotNullFromComponent(homeDependencies.getRetrofit()));
    }

    private HomeRepository homeRepository() {
      // The repository gets its own HistoryMapper instance, separate from the one handed to
      // HomeViewModel.
      return HomeModule_ProvideHomeRepositoryFactory.provideHomeRepository(homeModule, patientsHistoryApi(), HomeModule_ProvideHistoryMapperFactory.provideHistoryMapper(homeModule));
    }

    @Override
    public HomeViewModel getViewModel() {
      // Every call builds a new view model, repository, API and two mappers. A null from
      // getStorageUtils or getRetrofit throws NullPointerException.
      return new HomeViewModel(homeRepository(), Preconditions.checkNotNullFromComponent(homeDependencies.getStorageUtils()), HomeModule_ProvideHistoryMapperFactory.provideHistoryMapper(homeModule));
    }
  }
}
