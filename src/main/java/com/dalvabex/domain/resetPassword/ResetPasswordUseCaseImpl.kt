/*
 * Passes the email and reset code unchanged to the gateway, then copies the reply's new password,
 * status and error into a ResetPasswordEntity.
 */
package com.dalvabex.domain.resetPassword

import com.dalvabex.data.resetPassword.ResetPasswordGateway
import com.dalvabex.data.resetPassword.ResetPasswordResponse

class ResetPasswordUseCaseImpl(
    private val resetPasswordGateway: ResetPasswordGateway
) : ResetPasswordUseCase {

    override suspend fun resetPassword(email: String?, resetCode: Int): ResetPasswordEntity {
        val response = resetPasswordGateway.resetPassword(email, resetCode)
        return convert(response)
    }

    private fun convert(response: ResetPasswordResponse): ResetPasswordEntity {
        return ResetPasswordEntity(
            newPassword = response.newPassword,
            status = response.status
        ).also {
            // Error is an inherited property, so it is assigned here; a null newPassword or status
            // is carried over as null.
            it.error = response.error
        }
    }
}
