/*
 * Dagger scope that ties provided objects to one CameraComponent's lifetime.
 */
package com.dalvabex.features.image.analysys.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraScope
