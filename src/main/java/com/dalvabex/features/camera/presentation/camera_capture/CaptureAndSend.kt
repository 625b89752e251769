/*
 * Takes a photo cropped to a region and reports the result to the view model as an OnCapture
 * action, which in turn requests navigation to the crop screen. The crop region comes from the
 * view model's overlay coordinates when the AI camera is off and from the AI-detected bounds
 * otherwise, always measured against the current preview size.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import com.dalvabex.features.camera.presentation.takePicture

internal suspend fun captureAndSend(
    aiCameraEnabled: Boolean,
    context: Context,
    aiCameraBounds: Rect,
    viewModel: CameraViewModel,
    imageCapture: MutableState<ImageCapture?>,
    previewWidthState: MutableIntState,
    previewHeightState: MutableIntState
) {
    val capture = imageCapture.value
    val previewWidth = previewWidthState.intValue
    val previewHeight = previewHeightState.intValue

    // without the AI camera the crop box comes from the measured overlay sizes
    val      paths = if(!aiCameraEnabled)
        // The AI bounds are truncated to Int, so a left edge of 12.7 gives x = 12; paths holds the
        // captured image path first and the cropped path second.
        takePicture(
            imageCapture = capture,
            context = context,
            previewWidth = previewWidth,
            previewHeight = previewHeight,
            x = viewModel.x,
            y = viewModel.y,
            width = viewModel.width,
            height = viewModel.height
        ) else
        takePicture(
            imageCapture = capture,
            context = context,
            previewWidth = previewWidth,
            previewHeight = previewHeight,
            x = aiCameraBounds.left.toInt(),
            y = aiCameraBounds.top.toInt(),
            width = aiCameraBounds.width.toInt(),
            height = aiCameraBounds.height.toInt()
        )


    viewModel.onAction(
        CameraAction.OnCapture(
            path = paths.first,
            cropPath = paths.second,
            aiCamera = aiCameraEnabled,
        )
    )

}
