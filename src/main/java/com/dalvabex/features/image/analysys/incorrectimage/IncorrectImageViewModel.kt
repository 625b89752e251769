/*
 * Turns incorrect-image screen actions into navigation events. onAction maps each action to
 * exactly one event and emits it on a shared flow inside viewModelScope.
 */
package com.dalvabex.features.image.analysys.incorrectimage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class IncorrectImageViewModel : ViewModel() {

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped and never
     * redelivered.
     */
    private val _event = MutableSharedFlow<IncorrectImageEvent>()
    val event: SharedFlow<IncorrectImageEvent> = _event.asSharedFlow()

    fun onAction(action: IncorrectImageAction) {
        when(action) {
            IncorrectImageAction.OnInstructions -> {
                setEvent(IncorrectImageEvent.NavigateToInstructions)
            }
            IncorrectImageAction.OnTryAgain -> {
                setEvent(IncorrectImageEvent.NavigateToCamera)
            }
        }
    }

    /**
     * Launching a coroutine keeps onAction non-suspending, even though emit may suspend until
     * collectors take the event.
     */
    private fun setEvent(event: IncorrectImageEvent): Job = viewModelScope.launch{
        _event.emit(event)
    }
}
