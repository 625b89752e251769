/*
 * Fetches the patch, and Response exposes the HTTP status and a nullable body.
 */
package com.dalvabex.features.camera.presentation.data.network

import retrofit2.Response
import retrofit2.http.GET

interface GetSdkBytesApi {
    @GET("sdk/get_det_offset_tflite")
    suspend fun getSdkBytes(): Response<PatchResponse>
}
