/*
 * Domain contract for checking an image and getting a diagnosis. Callers pass an image uri, not
 * bytes, and getDiagnosis wraps its outcome in a Result.
 */
package com.dalvabex.features.image.analysys.domain

import com.dalvabex.data.diagnosis.DiagnosisResponse

interface CameraDiagnosisRepository {

    suspend fun validateImage(
        uri: String
    ): Boolean

    suspend fun getDiagnosis(
        userId: String,
        source: String,
        modelType: String,
        lesionX: Float,
        lesionY: Float,
        lesionZ: Float,
        uri: String,
        patientId: String? = null
    ): Result<DiagnosisResponse>
}
