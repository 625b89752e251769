/*
 * Gson body of the express test checks call; the JSON key history fills items, and both fields are
 * nullable.
 */
package com.dalvabex.data.expressTestChecks

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.models.Check
import com.dalvabex.data.response.ErrorResponse

data class ExpressTestChecksResponse(
    val userId: String? = null,
    @SerializedName("history") val items: ArrayList<Check>? = null,
) : ErrorResponse()
