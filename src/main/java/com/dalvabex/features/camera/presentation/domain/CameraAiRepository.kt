package com.dalvabex.features.camera.presentation.domain

interface CameraAiRepository {

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun getBytes(): ByteArray

}
