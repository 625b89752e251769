/*
 * Gson body of the atlas categories call, carrying the category list.
 */
package com.dalvabex.data.getAtlasArticles

import com.dalvabex.data.models.Category
import com.dalvabex.data.response.ErrorResponse

data class GetAtlasCategoriesResponse(
    val categories: List<Category>
) : ErrorResponse()
