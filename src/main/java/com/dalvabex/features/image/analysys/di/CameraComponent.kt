/*
 * Dagger component that builds ImageAnalysisViewModel from CameraDependencies and CameraModule;
 * the factory binds the image uri string into the graph, and each create call makes a fresh scope.
 */
package com.dalvabex.features.image.analysys.di

import com.dalvabex.features.image.analysys.presentation.ImageAnalysisViewModel
import dagger.BindsInstance
import dagger.Component

@CameraScope
@Component(dependencies = [CameraDependencies::class], modules = [CameraModule::class])
interface CameraComponent {
    val viewModel: ImageAnalysisViewModel

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: CameraDependencies,
            @BindsInstance uri: String,
        ): CameraComponent
    }
}
