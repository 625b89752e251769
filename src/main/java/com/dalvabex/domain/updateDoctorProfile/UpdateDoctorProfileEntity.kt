package com.dalvabex.domain.updateDoctorProfile

import com.dalvabex.data.response.ErrorResponse

/**
 * Update doctor profile entity.
 */
data class UpdateDoctorProfileEntity(
    val status: Boolean? = null
): ErrorResponse()
