/*
 * Exposes the atlas gallery and the atlas category list to the UI as LiveData, each filled on the
 * IO dispatcher by an injected use case. Each stream emits a loading state, then either a success
 * holding the result or an error with the exception message, falling back to a fixed text when the
 * message is null.
 */
package com.dalvabex.dalvabex.dermAtlas

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.dermAtlasGallery.DermAtlasGalleryEntity
import com.dalvabex.domain.dermAtlasGallery.DermAtlasGalleryUseCase
import com.dalvabex.domain.getAtlasArticles.GetAtlasCategoriesUseCase
import com.dalvabex.domain.getAtlasArticles.GetAtlasCategoryEntity
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DermAtlasViewModel : BaseViewModel(), KoinComponent {

    /**
     * Koin's inject delegate resolves each use case lazily, on first access.
     */
    private val dermAtlasGalleryInteractor: DermAtlasGalleryUseCase by inject()
    private val getAtlasCategoriesInteractor: GetAtlasCategoriesUseCase by inject()

    var isInitUi = true
    /**
     * Set only after a successful fetch; reading either field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var galleryEntity: Resource<DermAtlasGalleryEntity>
    private lateinit var categoriesEntity: Resource<GetAtlasCategoryEntity>

    /**
     * Each call returns a new LiveData whose block runs once it has an active observer, so two
     * calls fetch twice.
     */
    fun getGallery(): LiveData<Resource<DermAtlasGalleryEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            galleryEntity = Resource.success(dermAtlasGalleryInteractor.getGallery())
            emit(galleryEntity)
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!", null))
        }
    }

    fun getCategories(): LiveData<Resource<GetAtlasCategoryEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            categoriesEntity = Resource.success(getAtlasCategoriesInteractor.getCategories())
            emit(categoriesEntity)
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!", null))
        }
    }
}
