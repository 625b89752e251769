/*
 * Image analysis screen states: loading, ready with optional results, or a single error object.
 */
package com.dalvabex.features.image.analysys.presentation

import com.dalvabex.data.diagnosis.DiagnosisResponse

sealed interface ImageAnalysisState {
    data class Loading(val text : Int, val uri : String) : ImageAnalysisState
    /**
     * The result fields default to null, so Init can be built from the URI alone.
     */
    data class Init(val uri: String,
                    val coloredImageUrl : String? = null,
                    val maskedImageUrl : String? = null,
                    val diagnosisResponse : DiagnosisResponse? = null,
    ) : ImageAnalysisState

    data object Error: ImageAnalysisState
}
