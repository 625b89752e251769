/*
 * Declares the suspending contract for removing a patient by nullable id.
 */
package com.dalvabex.domain.removePatient

interface RemovePatientUseCase {
    suspend fun removePatient(patientId: String?): RemovePatientEntity
}
