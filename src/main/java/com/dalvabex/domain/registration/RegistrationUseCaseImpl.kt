/*
 * Calls the gateway to register, then maps its raw response into a RegistrationEntity that keeps
 * the response's error.
 */
package com.dalvabex.domain.registration

import com.dalvabex.data.registration.RegistrationGateway
import com.dalvabex.data.registration.RegistrationResponse

class RegistrationUseCaseImpl(
    private val registrationGateway: RegistrationGateway
) : RegistrationUseCase {

    /**
     * Inputs reach the gateway as given, nulls included, with no checks here.
     */
    override suspend fun register(email: String?, password: String?, confirmationCode: String?): RegistrationEntity =
        registrationGateway.register(email, password, confirmationCode).let {
            convert(it)
        }

    /**
     * The error is set after construction because the entity's constructor takes only pass and
     * user_id.
     */
    private fun convert(response: RegistrationResponse) =
        RegistrationEntity(
            response.pass,
            response.user_id
        ).also {
            it.error = response.error
        }
}
