/*
 * The screen's view state, which has one case, Init.
 */
package com.dalvabex.features.camera.presentation.camera_capture

sealed interface CameraState {
    data object Init: CameraState
}
