/*
 * Contract that supplies DermGallery items, suspending while it loads.
 */
package com.dalvabex.data.dermAtlasGallery

import com.dalvabex.data.models.DermGallery

interface DermAtlasGalleryGateway {
    suspend fun getGallery(): List<DermGallery>
}
