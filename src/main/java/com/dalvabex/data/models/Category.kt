/*
 * Groups articles under a titled category with optional image, description and risk level;
 * lastUpdated is the only mutable field.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("title_name")
    val titleName: String,
    val articles: List<Article>,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val description: String? = null,
    @SerializedName("risk_level")
    val riskLevel: String? = null,
    var lastUpdated: String,
)
