/*
 * Tells Dagger how to build the camera data layer: a Retrofit-generated GetSdkBytesApi first, then
 * a CameraAiRepository implementation built from that API and the Context supplied by
 * CameraDependencies.
 */
package com.dalvabex.features.camera.presentation.di

import android.content.Context
import com.dalvabex.features.camera.presentation.data.CameraRepositoryImpl
import com.dalvabex.features.camera.presentation.data.network.GetSdkBytesApi
import com.dalvabex.features.camera.presentation.domain.CameraAiRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CameraModule {

    @Provides
    fun provideGetSdkBytesApi(retrofit: Retrofit): GetSdkBytesApi = retrofit.create(GetSdkBytesApi::class.java)

    /**
     * It carries no scope annotation, so Dagger builds a new CameraRepositoryImpl for each
     * injection.
     */
    @Provides
    fun provideCameraRepository(getSdkBytesApi: GetSdkBytesApi, context: Context): CameraAiRepository = CameraRepositoryImpl(getSdkBytesApi, context)

}
