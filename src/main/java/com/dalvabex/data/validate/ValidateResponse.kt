/*
 * Validation result read from JSON; the keys "class" and "isgood" go into type and isGood.
 */
package com.dalvabex.data.validate

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

data class ValidateResponse(
    val prob: String? = null,
    @SerializedName("class")
    val type: String? = null,
    @SerializedName("isgood")
    val isGood: Boolean? = null,
) : ErrorResponse()
