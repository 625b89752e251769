package com.dalvabex.domain.updatePatient

import com.dalvabex.data.response.ErrorResponse

/**
 * Update patient entity.
 */
data class UpdatePatientEntity(
    val status: Boolean? = null
): ErrorResponse()
