/*
 * Fetches the gallery list from the gateway and wraps it unchanged in an entity, setting no error
 * fields of its own.
 */
package com.dalvabex.domain.dermAtlasGallery

import com.dalvabex.data.dermAtlasGallery.DermAtlasGalleryGateway
import com.dalvabex.data.models.DermGallery

class DermAtlasGalleryUseCaseImpl(private val dermAtlasGalleryGateway: DermAtlasGalleryGateway): DermAtlasGalleryUseCase {

    override suspend fun getGallery(): DermAtlasGalleryEntity {
        val gallery = dermAtlasGalleryGateway.getGallery()
        return convert(gallery)
    }

    /**
     * Passes the list through as is; any exception thrown by the gateway propagates to the caller.
     */
    private fun convert(gallery: List<DermGallery>): DermAtlasGalleryEntity {
        return DermAtlasGalleryEntity(
            gallery
        )
    }
}
