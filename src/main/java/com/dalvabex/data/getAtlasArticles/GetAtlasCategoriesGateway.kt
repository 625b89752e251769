/*
 * Declares the suspend call that yields the atlas category list.
 */
package com.dalvabex.data.getAtlasArticles

import com.dalvabex.data.models.Category

interface GetAtlasCategoriesGateway {
    suspend fun getCategories(): List<Category>
}
