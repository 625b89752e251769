/*
 * Uploads an image file together with lesion coordinates and identifiers to the diagnosis API and
 * wraps the reply in a Result, and separately asks the API whether an image is acceptable. Both
 * calls turn the path string into the same multipart part through prepareImagePart. getDiagnosis
 * switches to Dispatchers.IO itself, while validateImage runs on the caller's context.
 */
package com.dalvabex.features.image.analysys.data

import com.dalvabex.data.diagnosis.DiagnosisResponse
import com.dalvabex.features.image.analysys.data.remote.CameraDiagnosisApi
import com.dalvabex.features.image.analysys.domain.CameraDiagnosisRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CameraDiagnosisRepositoryImpl @Inject constructor(
    private val cameraDiagnosisApi: CameraDiagnosisApi
) : CameraDiagnosisRepository {

    /**
     * The string is used as a filesystem path, and the part goes out under the form field "img"
     * with the file's own name as the filename.
     */
    private fun prepareImagePart(uri: String): MultipartBody.Part {
        val file = File(uri)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("img", file.name, requestFile)
    }

    override suspend fun getDiagnosis(
        userId: String,
        source: String,
        modelType: String,
        lesionX: Float,
        lesionY: Float,
        lesionZ: Float,
        uri: String,
        patientId: String?
    ): Result<DiagnosisResponse> =
        withContext(Dispatchers.IO) {
            // Exceptions thrown while building the part or making the call become a failed Result,
            // so callers only need to inspect the Result.
            return@withContext try {
                val response = cameraDiagnosisApi.getDiagnosis(
                    prepareImagePart(uri),
                    userId,
                    source,
                    modelType,
                    lesionX,
                    lesionY,
                    lesionZ,
                    patientId
                )
                // A non-2xx status and a 2xx reply with no body both produce the same generic
                // message, so callers cannot tell them apart.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        Result.success(responseBody)
                    } else {
                        Result.failure(java.lang.Exception("Unexpected error"))
                    }
                } else {
                    Result.failure(java.lang.Exception("Unexpected error"))
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Unlike getDiagnosis, this function does not switch dispatchers.
     */
    override suspend fun validateImage(uri: String): Boolean {
        return try {
            val response = cameraDiagnosisApi.validate(prepareImagePart(uri))
            // Only a 2xx reply whose isGood reads true passes; a null body or any exception counts
            // as rejected.
            response.isSuccessful && response.body()?.isGood == true
        } catch (e: Exception) {
            false
        }
    }
}
