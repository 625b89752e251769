/*
 * One-off navigation event that hands the diagnosis response on to the pre-result screen.
 */
package com.dalvabex.features.image.analysys.presentation

import com.dalvabex.data.diagnosis.DiagnosisResponse

sealed interface ImageAnalysisEvent {
    data class NavigateToPreResult(val diagnosisResponse: DiagnosisResponse) : ImageAnalysisEvent
}
