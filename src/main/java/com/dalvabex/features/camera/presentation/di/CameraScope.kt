/*
 * A javax.inject scope annotation, kept at runtime, named for the camera feature.
 */
package com.dalvabex.features.camera.presentation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraScope
