/*
 * Declares a single suspend call that loads atlas categories wrapped in an entity.
 */
package com.dalvabex.domain.getAtlasArticles

interface GetAtlasCategoriesUseCase {
    suspend fun getCategories(): GetAtlasCategoryEntity
}
