/*
 * Writes Base64-decoded chunks over a copy of the model bytes and returns the copy, so the input
 * array is left unchanged. Chunks are applied in list order, so a later chunk wins where two
 * overlap.
 */
package com.dalvabex.features.camera.presentation.data

import android.util.Base64
import com.dalvabex.features.camera.presentation.data.network.PatchChunk

internal fun patchModelBytes(
    modelBytes: ByteArray,
    patch: PatchChunk
): ByteArray {
    val patchedModel = modelBytes.copyOf()

    // The three lists are parallel, and index i of each describes one chunk.
    if (
        patch.start_offset.size != patch.b64_bytes.size ||
        patch.byte_len.size != patch.b64_bytes.size
    ) {
        throw IllegalArgumentException("Mismatch in size of start_offset, byte_len, and b64_bytes")
    }

    for (i in patch.b64_bytes.indices) {
        val patchBytes = Base64.decode(patch.b64_bytes[i], Base64.DEFAULT)

        if (patchBytes.size != patch.byte_len[i]) {
            throw IllegalArgumentException("Decoded byte size does not match byte_len at index $i")
        }

        val offset = patch.start_offset[i]
        // For example, a model of 100 bytes with offset 90 and 12 decoded bytes gives 102 > 100,
        // so it throws.
        if (offset + patchBytes.size > patchedModel.size) {
            throw IndexOutOfBoundsException("Patch at offset $offset exceeds model size")
        }

        // A negative offset makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(patchBytes, 0, patchedModel, offset, patchBytes.size)
    }

    return patchedModel
}
