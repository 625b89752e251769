/*
 * Builds a model by downloading a byte patch and writing it over a model file bundled in the app's
 * assets. getBytes runs on the IO dispatcher, calls the API, reads the whole asset and passes both
 * to patchModelBytes.
 */
package com.dalvabex.features.camera.presentation.data

import android.content.Context
import com.dalvabex.features.camera.presentation.data.network.GetSdkBytesApi
import com.dalvabex.features.camera.presentation.domain.CameraAiRepository
import jakarta.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraRepositoryImpl @Inject constructor(
    private val getSdkBytesApi: GetSdkBytesApi,
    private val context: Context,
) : CameraAiRepository {

    override suspend fun getBytes(): ByteArray? {
        return withContext(Dispatchers.IO) {
            // A non-success status, a missing body, an asset read error or any exception thrown by
            // patchModelBytes all end in null rather than an exception.
            try {
                val response = getSdkBytesApi.getSdkBytes()
                if (!response.isSuccessful) return@withContext null
                val patch = response.body() ?: return@withContext null
                val modelBytes = context.assets.open("yolo_11n_skin_risk_416_best_patched.tflite").use { it.readBytes() }
                patchModelBytes(modelBytes, patch.data)
            } catch (e: Exception) {
                null
            }
        }
    }
}
