/*
 * Passes the email to the gateway to request a code, then wraps the reply's status and error in a
 * SendCodeEntity.
 */
package com.dalvabex.domain.sendCodeResetPassword

import com.dalvabex.data.sendCodeResetPassword.SendCodeGateway
import com.dalvabex.data.sendCodeResetPassword.SendCodeResponse

class SendCodeUseCaseImpl(
    private val sendCodeGateway: SendCodeGateway
) : SendCodeUseCase {

    override suspend fun sendCode(email: String?): SendCodeEntity {
        val response = sendCodeGateway.sendCode(email)
        return convert(response)
    }

    private fun convert(response: SendCodeResponse): SendCodeEntity {
        return SendCodeEntity(
            status = response.status
        ).also {
            // Assigned after construction because error comes from the ErrorResponse base class.
            it.error = response.error
        }
    }
}
