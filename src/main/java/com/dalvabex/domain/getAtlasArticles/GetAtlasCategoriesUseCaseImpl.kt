/*
 * Loads the category list from the gateway and wraps it in GetAtlasCategoryEntity through a
 * private extension function.
 */
package com.dalvabex.domain.getAtlasArticles

import com.dalvabex.data.getAtlasArticles.GetAtlasCategoriesGateway
import com.dalvabex.data.models.Category

class GetAtlasCategoriesUseCaseImpl(
    private val getAtlasCategoriesGateway: GetAtlasCategoriesGateway
) : GetAtlasCategoriesUseCase {

    override suspend fun getCategories(): GetAtlasCategoryEntity {

        return getAtlasCategoriesGateway.getCategories().convert()
    }

    /**
     * Passes the same list reference into the entity without filtering or reordering it.
     */
    private fun List<Category>.convert(): GetAtlasCategoryEntity {
        return GetAtlasCategoryEntity(this)
    }

}
