/*
 * Declares the Retrofit endpoints that upload an image to the server, either to check it or to get
 * a diagnosis. Each endpoint returns the raw Response, so callers read the HTTP status and body
 * themselves.
 */
package com.dalvabex.features.image.analysys.data.remote

import com.dalvabex.data.diagnosis.DiagnosisResponse
import com.dalvabex.data.validate.ValidateResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CameraDiagnosisApi {
    /**
     * The lesion coordinates and model choice travel as query parameters; Retrofit leaves a null
     * patientId out of the URL.
     */
    @Multipart
    @POST("/predict")
    suspend fun getDiagnosis(
        @Part img: MultipartBody.Part,
        @Query("user_id") userId: String,
        @Query("source") source: String,
        @Query("det_model") modelType: String,
        @Query("lesion_x") lesionX: Float,
        @Query("lesion_y") lesionY: Float,
        @Query("lesion_z") lesionZ: Float,
        @Query("patient_id") patientId: String? = null
    ): Response<DiagnosisResponse>

    @Multipart
    @POST("/validate")
    suspend fun validate(
        @Part img: MultipartBody.Part
    ): Response<ValidateResponse>
}
