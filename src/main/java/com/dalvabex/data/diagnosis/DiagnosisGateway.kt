/*
 * Declares the diagnosis request: an image, caller details and lesion coordinates go in, and a
 * single DiagnosisResponse comes back through an RxJava Single; patientId is optional.
 */
package com.dalvabex.data.diagnosis

import io.reactivex.Single

interface DiagnosisGateway {
    fun getDiagnosis(
        image: String,
        userId: String,
        source: String,
        modelType: String,
        lesionX: Float,
        lesionY: Float,
        lesionZ: Float,
        patientId: String? = null
    ): Single<DiagnosisResponse>
}
