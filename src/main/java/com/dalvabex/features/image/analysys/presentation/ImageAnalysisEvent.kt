package com.dalvabex.features.image.analysys.presentation

import com.dalvabex.features.image.analysys.data.models.DiagnosisResponse

/**
 * Sealed, so an exhaustive when over events must cover each case.
 */
sealed interface ImageAnalysisEvent {
    data class NavigateToPreResult(val diagnosisResponse: DiagnosisResponse) : ImageAnalysisEvent
}
