/*
 * Dagger component that builds the camera CameraViewModel from the CameraDependencies passed to
 * its factory, with CameraModule supplying the API and repository.
 */
package com.dalvabex.features.camera.presentation.di

import com.dalvabex.features.camera.presentation.camera_capture.CameraViewModel
import dagger.Component

@Component(
    dependencies = [CameraDependencies::class],
    modules = [CameraModule::class]
)
interface CameraComponent {

    val viewModel: CameraViewModel

    @Component.Factory
    interface Factory{
        fun create(
            cameraDependencies: CameraDependencies
        ):CameraComponent
    }
}
