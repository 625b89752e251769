/*
 * Patient-removal result holding a nullable status flag, extending ErrorResponse.
 */
package com.dalvabex.data.removePatient

import com.dalvabex.data.response.ErrorResponse

data class RemovePatientResponse(
    val status: Boolean? = null
): ErrorResponse()
