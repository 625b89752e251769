/*
 * Uploads the image file at the given path as one multipart form part and returns the validation
 * response from the HTTP client's instance.
 */
package com.dalvabex.data.validate

import com.dalvabex.data.utils.HttpClientUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.core.component.KoinComponent

class ValidateGatewayImpl constructor(
    private val httpClientUtils: HttpClientUtils
) : ValidateGateway, KoinComponent {

    override suspend fun validate(
        image: String
    ): ValidateResponse {
        return httpClientUtils.getInstance().validate(
            img = imagePart(imagePath = image)
        )
    }

    private fun imagePart(imagePath: String): MultipartBody.Part {
        val file = File(imagePath)
        val requestFile: RequestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), file)

        return MultipartBody.Part.createFormData(
            "img",
            file.name,
            requestFile
        )
    }
}
