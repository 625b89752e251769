/*
 * Screen state: either initial, or holding the URI of the resulting image.
 */
package com.dalvabex.features.camera.presentation.camera_crop

sealed interface CameraCropState {
    data class Success(val imageUri: String) : CameraCropState
    data object Init : CameraCropState
}
