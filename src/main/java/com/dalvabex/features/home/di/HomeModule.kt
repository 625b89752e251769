/*
 * Turns the Retrofit instance supplied through HomeDependencies into service interfaces, and wires
 * PatientsHistoryApi and HistoryMapper into the HomeRepositoryImpl bound to HomeRepository. Every
 * binding here is HomeScope, so each is created once per HomeComponent instance and shared within
 * it.
 */
package com.dalvabex.features.home.di

import com.dalvabex.data.utils.ServiceAPI
import com.dalvabex.features.home.data.HomeRepositoryImpl
import com.dalvabex.features.home.data.network.PatientsHistoryApi
import com.dalvabex.features.home.domain.HomeRepository
import com.dalvabex.features.home.mappers.HistoryMapper
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class HomeModule {
    @HomeScope
    @Provides
    fun provideServiceApi(retrofit: Retrofit): ServiceAPI {
        // Retrofit generates the ServiceAPI implementation from the interface's annotated methods.
        return retrofit.create(ServiceAPI::class.java)
    }

    @HomeScope
    @Provides
    fun providePatientsHistoryApi(retrofit: Retrofit): PatientsHistoryApi {
        return retrofit.create(PatientsHistoryApi::class.java)
    }

    @HomeScope
    @Provides
    fun provideHistoryMapper(): HistoryMapper {
        return HistoryMapper()
    }

    @HomeScope
    @Provides
    fun provideHomeRepository(
        patientsHistoryApi: PatientsHistoryApi,
        historyMapper: HistoryMapper,
    ): HomeRepository {
        return HomeRepositoryImpl(patientsHistoryApi, historyMapper)
    }
}
