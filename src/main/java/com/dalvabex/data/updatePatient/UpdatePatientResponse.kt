/*
 * Response holding a nullable status flag, with error fields inherited from ErrorResponse.
 */
package com.dalvabex.data.updatePatient

import com.dalvabex.data.response.ErrorResponse

data class UpdatePatientResponse(
    val status: Boolean? = null
) : ErrorResponse()
