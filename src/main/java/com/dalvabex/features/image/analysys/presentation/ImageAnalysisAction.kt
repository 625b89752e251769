/*
 * Inputs that the image analysis screen reports: pause toggling, step changes and the end of the
 * animation, which carries the diagnosis response.
 */
package com.dalvabex.features.image.analysys.presentation

import com.dalvabex.data.diagnosis.DiagnosisResponse

sealed interface ImageAnalysisAction {
    data class OnPauseValueChange(val pause: Boolean) : ImageAnalysisAction
    data class OnStepChange(val step : Int): ImageAnalysisAction
    data class OnAnimationEnd(val diagnosisResponse: DiagnosisResponse) : ImageAnalysisAction
}
