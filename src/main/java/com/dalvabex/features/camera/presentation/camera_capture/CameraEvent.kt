/*
 * One-off outcomes for the screen: go back, or open cropping with the capture's paths and AI flag.
 */
package com.dalvabex.features.camera.presentation.camera_capture

sealed interface CameraEvent {
    data object NavigateBack: CameraEvent
    data class NavigateToCrop(val path: String, val cropPath: String, val aiCamera: Boolean): CameraEvent
}
