/*
 * Response holding a nullable status flag, with error fields inherited from ErrorResponse.
 */
package com.dalvabex.data.updateDoctorProfile

import com.dalvabex.data.response.ErrorResponse

data class UpdateDoctorProfileResponse(
    val status: Boolean? = null
) : ErrorResponse()
