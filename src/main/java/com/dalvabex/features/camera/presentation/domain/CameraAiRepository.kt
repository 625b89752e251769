package com.dalvabex.features.camera.presentation.domain

interface CameraAiRepository {

    /**
     * Suspending, so callers must invoke it from a coroutine. Null when the model can't be had.
     */
    suspend fun getBytes(): ByteArray?

}
