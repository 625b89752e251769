/*
 * Sends a diagnosis request. The image path is wrapped as a multipart file part, and it goes with
 * the user, source, model type and lesion coordinates to the ServiceAPI instance taken from
 * HttpClientUtils. The Single that ServiceAPI returns is handed back unchanged, so subscribing to
 * it is what drives the request.
 */
package com.dalvabex.data.diagnosis

import com.dalvabex.data.utils.HttpClientUtils
import com.dalvabex.data.utils.ServiceAPI
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.component.KoinComponent

class DiagnosisGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : DiagnosisGateway, KoinComponent {
    override fun getDiagnosis(
        image: String,
        userId: String,
        source: String,
        modelType: String,
        lesionX: Float,
        lesionY: Float,
        lesionZ: Float,
        patientId: String?
    ): Single<DiagnosisResponse> {
        val instance: ServiceAPI = httpClientUtils.instance
        // An empty patientId is sent as null, the same as an absent one: "" becomes null, while
        // "p1" passes through unchanged.
        return instance.getDiagnosis(
            imagePart(image),
            userId,
            source,
            modelType,
            lesionX,
            lesionY,
            lesionZ,
            if (patientId.isNullOrEmpty()) null else patientId
        )
    }

    /**
     * imagePath is a local file path; the part is sent under the form field "img" with the file's
     * own name and a wildcard image type.
     */
    private fun imagePart(imagePath: String): MultipartBody.Part {
        // The file name alone becomes the part's filename, so the path "/sdcard/scans/lesion.jpg"
        // is uploaded as "lesion.jpg".
        val file = File(imagePath)
        // OkHttp's file-backed body reads the file's bytes when the request is written, not at
        // this point.
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("img", file.name, requestBody)
    }
}
