/*
 * Holds a summarised history result (last express test date, counts and patients) plus the error
 * field inherited from ErrorResponse.
 */
package com.dalvabex.domain.history

import com.dalvabex.data.models.Patient
import com.dalvabex.data.response.ErrorResponse

data class HistoryEntity(
    val expressTestLastDate: String? = null,
    val expressTestPhotoNumbers: Int? = null,
    val patientNumbers: Int? = null,
    val patients: ArrayList<Patient>? = null
):ErrorResponse()
