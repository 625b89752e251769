/*
 * Supplies StorageUtils and Retrofit from outside HomeComponent's graph, as its component
 * dependency.
 */
package com.dalvabex.features.home.di

import com.dalvabex.data.utils.StorageUtils
import javax.inject.Inject
import retrofit2.Retrofit

class HomeDependencies @Inject constructor(
    val storageUtils: StorageUtils,
    val retrofit: Retrofit,
)
