/*
 * Declares a suspending call that returns the gallery wrapped in an entity.
 */
package com.dalvabex.domain.dermAtlasGallery

interface DermAtlasGalleryUseCase {
    suspend fun getGallery(): DermAtlasGalleryEntity
}
