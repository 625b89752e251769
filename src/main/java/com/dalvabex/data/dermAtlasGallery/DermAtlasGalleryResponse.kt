/*
 * Server reply with the gallery list, extending ErrorResponse.
 */
package com.dalvabex.data.dermAtlasGallery

import com.dalvabex.data.models.DermGallery
import com.dalvabex.data.response.ErrorResponse

data class DermAtlasGalleryResponse(
    val gallery: List<DermGallery>
) : ErrorResponse()
