/*
 * One-shot navigation requests that the view model emits after it handles an action.
 */
package com.dalvabex.features.image.analysys.incorrectimage

sealed interface IncorrectImageEvent {
    data object NavigateToInstructions: IncorrectImageEvent
    data object NavigateToCamera: IncorrectImageEvent
}
