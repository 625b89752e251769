/*
 * Holds the camera screen's UI state in separate state flows and turns CameraAction inputs into
 * state changes or one-shot CameraEvent emissions. onAction is the single entry point: most
 * actions write a backing flow through a private handler, while capture and close emit events
 * through setEvent. The public x, y, width and height fields are plain mutable properties filled
 * by OnSizesReady and read directly by the capture code.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvabex.features.camera.presentation.domain.CameraAiRepository
import jakarta.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CameraViewModel @Inject constructor(val cameraAiRepository: CameraAiRepository) :
    ViewModel() {

    private val _viewState = MutableStateFlow<CameraState>(CameraState.Init)
    val viewState = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while no collector is subscribed is dropped, so
     * the screen must already be collecting when navigation events fire.
     */
    private val _viewEvent = MutableSharedFlow<CameraEvent>()
    val viewEvent = _viewEvent.asSharedFlow()

    /**
     * Overlay box coordinates, all zero until OnSizesReady arrives; captureAndSend reads them when
     * the AI camera is off.
     */
    var x: Int = 0
    var y: Int = 0
    var width: Int = 0
    var height: Int = 0

    // ai camera state
    private val _aiCameraEnabled = MutableStateFlow(true)
    val aiCameraEnabled = _aiCameraEnabled.asStateFlow()

    // state flash
    private val _flashEnabled = MutableStateFlow(false)
    val flashEnabled = _flashEnabled.asStateFlow()

    // bound state
    private val _aiCameraBounds =
        MutableStateFlow(CameraAction.OnBoxRegionCalculated(Rect(Offset.Zero, Size.Zero)))
    val aiCameraBounds = _aiCameraBounds.asStateFlow()

    // take picture button state
    private val _takePictureButtonEnabled = MutableStateFlow(true)
    val takePictureButtonEnabled = _takePictureButtonEnabled.asStateFlow()

    /**
     * OnCapture first re-enables the capture button when the AI camera is on, then requests
     * navigation to the crop screen with the captured path, the crop path and the current AI flag.
     */
    fun onAction(action: CameraAction) {
        when (action) {
            is CameraAction.OnCapture -> {
                if (aiCameraEnabled.value)
                    onTakePictureButtonEnabled(true)

                setEvent(
                    if (aiCameraEnabled.value)
                        CameraEvent.NavigateToCrop(action.path, action.cropPath, aiCameraEnabled.value)
                    else
                        CameraEvent.NavigateToCrop(action.path, action.cropPath, aiCameraEnabled.value)
                )
            }

            is CameraAction.OnAiCameraChange -> onAiCameraChange(_aiCameraEnabled.value)
            is CameraAction.OnFlashChange -> onFlashChange(action.on)
            is CameraAction.OnSizesReady -> onSizesReady(action.x, action.y, action.width, action.height)
            is CameraAction.OnBoxRegionCalculated -> onBoxRegionCalculated(action.rect)
            CameraAction.OnClose -> setEvent(CameraEvent.NavigateBack)
            is CameraAction.OnTakePictureButtonEnabled -> onTakePictureButtonEnabled(action.enabled)
        }
    }

    private fun onTakePictureButtonEnabled(enabled: Boolean) {
        _takePictureButtonEnabled.value = enabled
    }

    /**
     * onAction passes the current flag, and this stores its negation, so each OnAiCameraChange
     * toggles the AI camera; for example, true becomes false, and turning the AI camera off also
     * re-enables the capture button.
     */
    private fun onAiCameraChange(on: Boolean) {
        _aiCameraEnabled.value = !on
        if (!_aiCameraEnabled.value)
            _takePictureButtonEnabled.value = true
    }

    private fun onFlashChange(on: Boolean) {
        _flashEnabled.value = on
    }

    private fun onBoxRegionCalculated(rect: Rect) {
        _aiCameraBounds.value = CameraAction.OnBoxRegionCalculated(rect)
    }

    private fun onSizesReady(x: Int, y: Int, width: Int, height: Int) {
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }

    /**
     * Emits from a new coroutine on Dispatchers.IO, so onAction returns at once; the coroutine is
     * cancelled with viewModelScope when the ViewModel is cleared.
     */
    private fun setEvent(event: CameraEvent): Job = viewModelScope.launch(Dispatchers.IO) {
        _viewEvent.emit(event)
    }
}
