/*
 * Supplies a HistoryMapper by calling HomeModule.provideHistoryMapper on each get, and throws
 * NullPointerException if the module returns null. The static helper allows the call without
 * creating a factory object.
 */
package com.dalvabex.features.home.di;

import com.dalvabex.features.home.mappers.HistoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHistoryMapperFactory implements Factory<HistoryMapper> {
  private final HomeModule module;

  public HomeModule_ProvideHistoryMapperFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HistoryMapper get() {
    return provideHistoryMapper(module);
  }

  public static HomeModule_ProvideHistoryMapperFactory create(HomeModule module) {
    return new HomeModule_ProvideHistoryMapperFactory(module);
  }

  public static HistoryMapper provideHistoryMapper(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryMapper());
  }
}
