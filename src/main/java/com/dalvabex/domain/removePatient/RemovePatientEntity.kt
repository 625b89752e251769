/*
 * Holds the patient removal status, plus error state inherited from ErrorResponse.
 */
package com.dalvabex.domain.removePatient

import com.dalvabex.data.response.ErrorResponse

data class RemovePatientEntity(
    val status: Boolean? = null
) : ErrorResponse()
