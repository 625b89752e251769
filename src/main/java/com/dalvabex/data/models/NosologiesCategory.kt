/*
 * Groups a titled list of nosologies, which Gson reads from the title_name and diseases keys.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

data class NosologiesCategory(
        @SerializedName(value = "title_name") var title: String,
        @SerializedName(value = "diseases")  val nosologies: List<Nosology>? = null,
        var lastUpdated: String
)
