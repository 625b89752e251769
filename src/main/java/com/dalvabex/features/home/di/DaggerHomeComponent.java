package com.dalvabex.features.home.di;

import com.dalvabex.features.home.HomeViewModel;
import com.dalvabex.features.home.data.network.PatientsHistoryApi;
import com.dalvabex.features.home.domain.HomeRepository;
import com.dalvabex.features.home.mappers.HistoryMapper;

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

    private PatientsHistoryApi patientsHistoryApi;

    private HistoryMapper historyMapper;

    private HomeRepository homeRepository;

    /**
     * The @HomeScope bindings are built once per component, on first use, from the Retrofit that
     * homeDependencies returns.
     */
    private synchronized PatientsHistoryApi patientsHistoryApi() {
      if (patientsHistoryApi == null) {
        patientsHistoryApi = HomeModule_ProvidePatientsHistoryApiFactory.providePatientsHistoryApi(homeModule, Preconditions.checkNotNullFromComponent(homeDependencies.getRetrofit()));
      }
      return patientsHistoryApi;
    }

    private synchronized HistoryMapper historyMapper() {
      if (historyMapper == null) {
        historyMapper = HomeModule_ProvideHistoryMapperFactory.provideHistoryMapper(homeModule);
      }
      return historyMapper;
    }

    private synchronized HomeRepository homeRepository() {
      // The repository and HomeViewModel share the component's one HistoryMapper.
      if (homeRepository == null) {
        homeRepository = HomeModule_ProvideHomeRepositoryFactory.provideHomeRepository(homeModule, patientsHistoryApi(), historyMapper());
      }
      return homeRepository;
    }

    @Override
    public HomeViewModel getViewModel() {
      // Every call builds a new view model on the scoped repository and mapper. A null from
      // getStorageUtils or getRetrofit throws NullPointerException.
      return new HomeViewModel(homeRepository(), Preconditions.checkNotNullFromComponent(homeDependencies.getStorageUtils()), historyMapper());
    }
  }
}
