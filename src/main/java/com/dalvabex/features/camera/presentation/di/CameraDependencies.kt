/*
 * Exposes Retrofit and Context through property getters, which Dagger reads as provisions for
 * CameraComponent.
 */
package com.dalvabex.features.camera.presentation.di

import android.content.Context
import retrofit2.Retrofit
import javax.inject.Inject

class CameraDependencies @Inject constructor(
    val retrofit: Retrofit,
    val context: Context,
)
