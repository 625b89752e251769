/*
 * Patient update record needing only patientId; lastDateCheck defaults to the text "None".
 */
package com.dalvabex.data.models

data class UpdatePatient(
    val patientId: String,
    var checkNumbers: Int? = 0,
    var riskLevel: String? = null,
    var lastDateCheck: String? = "None"
)
