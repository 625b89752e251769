/*
 * Binds the back camera with a single preview use case to the given lifecycle owner and publishes
 * the bound Camera through a Compose state holder, so callers can read it after the call returns.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

internal fun bindCamera(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    cameraState: MutableState<Camera>
) {
    // get() blocks until the provider future completes, so binding runs only once the provider
    // exists.
    val cameraProvider = cameraProviderFuture.get()
    val preview = Preview.Builder().build()
    val safeCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    cameraProvider.bindToLifecycle(
        lifecycleOwner,
        safeCameraSelector,
        preview
    ).let {
        cameraState.value = it
    }
}
