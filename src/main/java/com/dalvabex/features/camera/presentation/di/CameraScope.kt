package com.dalvabex.features.camera.presentation.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps the annotation visible to reflection.
 */
@CameraScope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraScope
