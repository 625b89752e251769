/*
 * Sealed set of inputs for a camera capture screen: toggles, a computed box region, measured
 * sizes, closing, and a finished capture with its crop path.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import androidx.compose.ui.geometry.Rect

sealed interface CameraAction {
    data class OnTakePictureButtonEnabled(val enabled: Boolean): CameraAction
    data class OnBoxRegionCalculated(val rect: Rect): CameraAction
    data class OnAiCameraChange(val on: Boolean): CameraAction
    data class OnFlashChange(val on: Boolean): CameraAction
    data object OnClose: CameraAction
    /**
     * Holds the same three fields as CameraEvent.NavigateToCrop, so its values can be copied
     * across one to one.
     */
    data class OnCapture(val path: String, val cropPath: String, val aiCamera: Boolean) : CameraAction
    data class OnSizesReady(val x: Int, val y: Int, val width: Int, val height: Int): CameraAction
}
