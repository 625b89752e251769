/*
 * Sends a confirmation code through the gateway and maps its response into a domain entity.
 */
package com.dalvabex.domain.confirmEmail

import com.dalvabex.data.confirmEmail.ConfirmEmailGateway
import com.dalvabex.data.confirmEmail.ConfirmEmailResponse

class ConfirmEmailUseCaseImpl(private val confirmEmailGateway: ConfirmEmailGateway) : ConfirmEmailUseCase {

    override suspend fun sendConfirmCode(email: String?) : ConfirmEmailEntity {
        // email is passed on unchecked, so a null reaches the gateway as is.
        return convert(response = confirmEmailGateway.sendConfirmCode(email))
    }

    private fun convert(response: ConfirmEmailResponse) : ConfirmEmailEntity {
        // Named arguments map fields by name, so the reversed order here does not swap them.
        return ConfirmEmailEntity(errorCode = response.errorCode, status = response.status)
            .also { it.error = response.error }
    }
}
