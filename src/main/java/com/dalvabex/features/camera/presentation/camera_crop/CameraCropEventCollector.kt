/*
 * Turns each collected crop event into a call to one of two navigation callbacks that the caller
 * supplies.
 */
package com.dalvabex.features.camera.presentation.camera_crop

import kotlinx.coroutines.flow.FlowCollector

internal class CameraCropEventCollector(
    private val onNavigateToAnalyze: (String) -> Unit,
    private val onNavigateBack: () -> Unit
) : FlowCollector<CameraCropEvent> {
    override suspend fun emit(value: CameraCropEvent) {
        // The when covers the sealed interface exhaustively, so any new event type needs a branch
        // here.
        when (value) {
            is CameraCropEvent.NavigateToAnalyzeImage -> {
                onNavigateToAnalyze(value.imageUri)
            }

            CameraCropEvent.NavigateBack -> {
                onNavigateBack()
            }
        }
    }
}
