/*
 * Parallel lists with one entry per chunk: start offset, expected length and Base64 bytes.
 */
package com.dalvabex.features.camera.presentation.data.network

data class PatchChunk(
    val start_offset: List<Int>,
    val byte_len: List<Int>,
    val b64_bytes: List<String>
)
