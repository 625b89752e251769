/*
 * Requests a diagnosis from the gateway as an RxJava Single and maps the response into a
 * DiagnosisEntity. The same mapping step also builds a Check from the response and stores it in
 * this instance. getCheck returns that stored Check, so it can only be called after a getDiagnosis
 * Single has emitted successfully; earlier it throws UninitializedPropertyAccessException. Each
 * successful emission replaces the Check stored before it.
 */
package com.dalvabex.domain.diagnosis

import com.dalvabex.data.diagnosis.DiagnosisGateway
import com.dalvabex.data.diagnosis.DiagnosisResponse
import com.dalvabex.data.models.Check

import io.reactivex.Single
import io.reactivex.functions.Function

class DiagnosisUseCaseImpl constructor(
    private val diagnosisGateway: DiagnosisGateway
) : DiagnosisUseCase {
    /**
     * Only the mapper assigns this field, and it always holds the Check from the latest successful
     * response.
     */
    private lateinit var check: Check

    override fun getDiagnosis(
        image: String,
        userId: String,
        source: String,
        modelType: String,
        lesionX: Float,
        lesionY: Float,
        lesionZ: Float,
        patientId: String?
    ): Single<DiagnosisEntity> {
        // A new mapper is created for each call and captures that call's patientId, because the
        // response is not used to supply it.
        return diagnosisGateway.getDiagnosis(
            image,
            userId,
            source,
            modelType,
            lesionX,
            lesionY,
            lesionZ,
            patientId
        ).map(DiagnosisDataMapper(patientId))
    }

    /**
     * Reading the lateinit field before any mapping has run throws instead of returning null.
     */
    override fun getCheck(): Check = check

    /**
     * Declared inner so that apply can assign the outer class's check field as a side effect of
     * mapping.
     */
    private inner class DiagnosisDataMapper(val patientId: String?) :
        Function<DiagnosisResponse, DiagnosisEntity> {
        override fun apply(response: DiagnosisResponse): DiagnosisEntity {
            // An empty patientId is stored as null, so "" becomes null and "p1" stays "p1". The
            // Check does not carry images, preResult, riskLevelProb, riskLevelRecommendation or
            // errorCode.
            check = Check(
                checkId = response.checkId,
                patientId = patientId.takeIf { !it.isNullOrEmpty() },
                type = response.type,
                prob = response.prob,
                riskLevel = response.riskLevel,
                desease = response.desease,
                description = response.description,
                checkDate = response.checkDate,
                uid = response.uid,
                checkCoordinateX = response.checkCoordinateX,
                checkCoordinateY = response.checkCoordinateY,
                checkCoordinateZ = response.checkCoordinateZ,
                colorImage = response.colorImage,
                maskImage = response.maskImage,
                sourceImage = response.sourceImage,
                risk = response.risk,
                atlasArticleUrl = response.atlasArticleUrl
            )
            return DiagnosisEntity(
                type = response.type,
                checkId = response.checkId,
                description = response.description,
                checkCoordinateX = response.checkCoordinateX,
                checkCoordinateY = response.checkCoordinateY,
                checkCoordinateZ = response.checkCoordinateZ,
                desease = response.desease,
                prob = response.prob,
                uid = response.uid,
                images = response.images,
                colorImage = response.colorImage,
                maskImage = response.maskImage,
                sourceImage = response.sourceImage,
                preResult = response.preResult,
                checkDate = response.checkDate,
                riskLevel = response.riskLevel,
                riskLevelProb = response.riskLevelProb,
                riskLevelRecommendation = response.riskLevelRecommendation,
                atlasArticleUrl = response.atlasArticleUrl,
                errorCode = response.errorCode,
                risk = response.risk
            ).also {
                // error is not a constructor parameter, so it is copied after construction.
                it.error = response.error
            }
        }
    }
}
