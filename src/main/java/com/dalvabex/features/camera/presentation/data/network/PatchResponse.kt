/*
 * Wraps the response body, and its data holds the chunks that patchModelBytes applies.
 */
package com.dalvabex.features.camera.presentation.data.network

data class PatchResponse(
    val data: PatchChunk
)
