/*
 * Gson body for patient history: checks under patient_checks, null when missing, extending
 * ErrorResponse.
 */
package com.dalvabex.data.patientHistory

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.models.Check
import com.dalvabex.data.response.ErrorResponse

data class PatientHistoryResponse (

    @SerializedName("patient_checks")
    val items : ArrayList<Check>?

) : ErrorResponse()
