/*
 * User choices on the incorrect-image screen; IncorrectImageViewModel.onAction handles each one.
 */
package com.dalvabex.features.image.analysys.incorrectimage

sealed interface IncorrectImageAction {
    data object OnTryAgain: IncorrectImageAction
    data object OnInstructions: IncorrectImageAction
}
