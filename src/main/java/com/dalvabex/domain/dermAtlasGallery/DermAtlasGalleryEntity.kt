/*
 * Holds an optional gallery list and extends ErrorResponse for error details.
 */
package com.dalvabex.domain.dermAtlasGallery

import com.dalvabex.data.models.DermGallery
import com.dalvabex.data.response.ErrorResponse

data class DermAtlasGalleryEntity(
    val gallery: List<DermGallery>? = null
): ErrorResponse()
