package com.dalvabex.features.image.analysys.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps this annotation visible to reflection.
 */
@CameraScope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraScope
