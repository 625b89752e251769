/*
 * Turns crop-screen actions into one-shot navigation events and stores the crop region that the
 * view reports. onAction routes each action. OnCrop, OnDone and OnSkip all emit the same event to
 * open image analysis with the action's URI. OnCancel emits a back event, and OnSizeReady only
 * stores the rectangle. Nothing in this class changes state from Init.
 */
package com.dalvabex.features.camera.presentation.camera_crop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CameraCropViewModel : ViewModel() {

    private val _state = MutableStateFlow<CameraCropState>(CameraCropState.Init)
    val state: StateFlow<CameraCropState> = _state.asStateFlow()

    /**
     * With default settings there is no replay or buffer, so an event emitted while nothing
     * collects is dropped.
     */
    private val _viewEvent = MutableSharedFlow<CameraCropEvent>()
    val viewEvent: SharedFlow<CameraCropEvent> = _viewEvent.asSharedFlow()


    /**
     * The crop rectangle is written here only by onSizeReady and stays at zero until OnSizeReady
     * arrives.
     */
    var x = 0
    var y = 0
    var width = 0
    var height = 0


    fun onAction(action: CameraCropAction) {
        when (action) {
            is CameraCropAction.OnCrop -> setEvent(CameraCropEvent.NavigateToAnalyzeImage(imageUri = action.imageUri))
            is CameraCropAction.OnDone -> setEvent(CameraCropEvent.NavigateToAnalyzeImage(imageUri = action.imageUri))
            CameraCropAction.OnCancel -> setEvent(CameraCropEvent.NavigateBack)
            is CameraCropAction.OnSizeReady -> {
                onSizeReady(
                    x = action.x,
                    y = action.y,
                    width = action.width,
                    height = action.height
                )
            }
            is CameraCropAction.OnSkip -> setEvent(CameraCropEvent.NavigateToAnalyzeImage(imageUri = action.imageUri))
        }
    }

    /**
     * emit suspends, so it runs in a coroutine tied to the ViewModel's lifetime.
     */
    private fun setEvent(event: CameraCropEvent): Job {
        return viewModelScope.launch {
            _viewEvent.emit(event)
        }
    }


    private fun onSizeReady(x: Int, y: Int, width: Int, height: Int) {
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }

}
