package com.dalvabex.features.camera.presentation.camera_capture

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

/**
 * Takes the picture for the shutter button with the values read at the tap, through
 * captureAndSend. A capture that fails gives the button back, so the user can try again.
 */
@Suppress("FunctionName")
internal suspend fun TakePictureCoroutine(
    aiCameraEnabled: Boolean,
    context: Context,
    aiCameraBounds: Rect,
    viewModel: CameraViewModel,
    imageCapture: ImageCapture?,
    previewWidth: Int,
    previewHeight: Int
) = try {
    captureAndSend(
        aiCameraEnabled,
        context,
        aiCameraBounds,
        viewModel,
        mutableStateOf(imageCapture),
        mutableIntStateOf(previewWidth),
        mutableIntStateOf(previewHeight)
    )
} catch (e: Exception) {
    viewModel.onAction(CameraAction.OnTakePictureButtonEnabled(true))
}
