/*
 * Root Dagger graph: it joins network and app bindings in singleton scope and exposes three
 * feature dependency interfaces, built from the Application passed to its factory.
 */
package com.dalvabex.dalvabex.di

import android.app.Application
import com.dalvabex.features.camera.presentation.di.CameraDependencies
import com.dalvabex.features.home.di.HomeDependencies
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(modules = [NetworkModule::class, AppModule::class])
@Singleton
interface AppComponent {

    fun getHomeDependencies(): HomeDependencies

    /**
     * Written in full since the imported CameraDependencies has the same simple name.
     */
    fun getCameraDependencies(): com.dalvabex.features.image.analysys.di.CameraDependencies

    fun getCameraAiDependencies(): CameraDependencies

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance app: Application): AppComponent
    }
}
