/*
 * Turns each collected CameraEvent into a call to one of two navigation callbacks, passing the
 * crop event's image path, crop path and AI flag in that order.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import kotlinx.coroutines.flow.FlowCollector

class CameraEventCollector(
    private val onNavigateToCrop: (capturedImagePath: String, cropPath: String, aiCameraEnabled: Boolean) -> Unit,
    private val onNavigateBack: () -> Unit
): FlowCollector<CameraEvent> {
    override suspend fun emit(value: CameraEvent) {
        when(value) {
            is CameraEvent.NavigateToCrop -> onNavigateToCrop(value.path, value.cropPath, value.aiCamera)
            CameraEvent.NavigateBack -> onNavigateBack()
        }
    }
}
