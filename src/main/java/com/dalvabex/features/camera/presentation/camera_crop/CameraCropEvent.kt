/*
 * Navigation events from the crop screen: analyze an image URI, or go back.
 */
package com.dalvabex.features.camera.presentation.camera_crop

sealed interface CameraCropEvent {

    data class NavigateToAnalyzeImage(val imageUri: String) : CameraCropEvent
    data object NavigateBack : CameraCropEvent
}
