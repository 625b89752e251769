/*
 * Declares diagnosis requests and a getter for the current check.
 */
package com.dalvabex.domain.diagnosis

import com.dalvabex.data.models.Check

import io.reactivex.Single

interface DiagnosisUseCase {
    /**
     * Returns a Single that emits one result; patientId defaults to null, so callers may omit it.
     */
    fun getDiagnosis(
        image: String,
        userId: String,
        source: String,
        modelType: String,
        lesionX: Float,
        lesionY: Float,
        lesionZ: Float,
        patientId: String? = null
    ) : Single<DiagnosisEntity>
    fun getCheck(): Check
}
