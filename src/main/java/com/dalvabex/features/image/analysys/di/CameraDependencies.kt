/*
 * Carries the Retrofit and StorageUtils instances that CameraComponent takes from outside.
 */
package com.dalvabex.features.image.analysys.di

import com.dalvabex.data.utils.StorageUtils
import javax.inject.Inject
import retrofit2.Retrofit

class CameraDependencies @Inject constructor(
    val retrofit: Retrofit,
    val storage: StorageUtils
)
