package com.dalvabex.data.nosologies

import com.dalvabex.data.models.NosologiesCategory
import com.dalvabex.data.response.ErrorResponse

/**
 * Extends ErrorResponse, so this parsed body also carries that type's fields.
 */
data class NosologiesResponse(val categories: List<NosologiesCategory>) : ErrorResponse()
