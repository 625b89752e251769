/*
 * Supplies CameraComponent with the API client and the repository. Both are CameraScope, so one
 * component makes each of them once, and the repository wraps that same API instance.
 */
package com.dalvabex.features.image.analysys.di

import com.dalvabex.features.image.analysys.data.CameraDiagnosisRepositoryImpl
import com.dalvabex.features.image.analysys.data.remote.CameraDiagnosisApi
import com.dalvabex.features.image.analysys.domain.CameraDiagnosisRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CameraModule {

    @CameraScope
    @Provides
    fun provideCameraDiagnosisApi(
        retrofit: Retrofit
    ): CameraDiagnosisApi {
        // Retrofit builds an HTTP client from the annotated interface, using the base URL
        // configured on the injected Retrofit.
        return retrofit.create(CameraDiagnosisApi::class.java)
    }

    @CameraScope
    @Provides
    fun provideCameraDiagnosisRepository(
        cameraDiagnosisApi: CameraDiagnosisApi
    ): CameraDiagnosisRepository = CameraDiagnosisRepositoryImpl(
        cameraDiagnosisApi = cameraDiagnosisApi
    )
}
