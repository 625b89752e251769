/*
 * Holds a user id and a list of checks, both null by default, and inherits from ErrorResponse.
 */
package com.dalvabex.domain.expressTestChecks

import com.dalvabex.data.models.Check
import com.dalvabex.data.response.ErrorResponse

data class ExpressTestChecksEntity(
    val userId: String? = null,
    val items: kotlin.collections.ArrayList<Check>? = null
) : ErrorResponse()
