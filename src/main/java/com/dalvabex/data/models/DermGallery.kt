/*
 * Gallery entry read by Gson: title and lastUpdated are non-null, imageUrl is optional, and only
 * lastUpdated can be reassigned.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

data class DermGallery (
    @SerializedName("title_name") val title : String,
    @SerializedName("image_url") val imageUrl : String? = null,
    var lastUpdated : String
)
