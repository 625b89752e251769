/*
 * Marks bindings that live exactly as long as one HomeComponent instance.
 */
package com.dalvabex.features.home.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope
