/*
 * Wraps a list of categories that is null by default, and inherits from ErrorResponse.
 */
package com.dalvabex.domain.getAtlasArticles

import com.dalvabex.data.models.Category
import com.dalvabex.data.response.ErrorResponse

data class GetAtlasCategoryEntity(val categories: List<Category>? = null): ErrorResponse()
