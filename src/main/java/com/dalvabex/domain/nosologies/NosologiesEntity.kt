/*
 * Entity holding a nullable list of nosology categories plus inherited ErrorResponse state.
 */
package com.dalvabex.domain.nosologies

import com.dalvabex.data.models.NosologiesCategory
import com.dalvabex.data.response.ErrorResponse

data class NosologiesEntity(val categories: List<NosologiesCategory>? = null) : ErrorResponse()
