/*
 * Declares a suspending call that removes a patient by a nullable string id.
 */
package com.dalvabex.data.removePatient

interface RemovePatientGateway {
    suspend fun removePatient(patientId: String?): RemovePatientResponse
}
