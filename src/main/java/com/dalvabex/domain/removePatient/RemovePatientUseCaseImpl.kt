/*
 * Passes the patient id straight to the gateway and maps the reply into a RemovePatientEntity.
 */
package com.dalvabex.domain.removePatient

import com.dalvabex.data.removePatient.RemovePatientGateway
import com.dalvabex.data.removePatient.RemovePatientResponse

class RemovePatientUseCaseImpl(
    private val removePatientGateway: RemovePatientGateway
) : RemovePatientUseCase {

    override suspend fun removePatient(patientId: String?): RemovePatientEntity =
        removePatientGateway.removePatient(patientId).let {
            convert(it)
        }

    /**
     * Copies status and error; a null status passes through unchanged, without any default.
     */
    private fun convert(response: RemovePatientResponse) =
        RemovePatientEntity(
            response.status
        ).also {
            it.error = response.error
        }
}
