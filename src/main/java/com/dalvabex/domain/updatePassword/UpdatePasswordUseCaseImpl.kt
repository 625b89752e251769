/*
 * Sends a new password to the gateway and maps its response into a domain entity with the same
 * status and error.
 */
package com.dalvabex.domain.updatePassword

import com.dalvabex.data.updatePassword.UpdatePasswordGateway
import com.dalvabex.data.updatePassword.UpdatePasswordResponse

/**
 * Update password usecase implementation.
 */
class UpdatePasswordUseCaseImpl(
    private val updatePasswordGateway: UpdatePasswordGateway
): UpdatePasswordUseCase {
    override suspend fun updatePassword(password: String): UpdatePasswordEntity {
        // Nothing here catches failures, so any exception thrown by the gateway call reaches the
        // caller unchanged.
        val updatePasswordResponse = updatePasswordGateway.updatePassword(password)
        return convert(updatePasswordResponse)
    }

    /**
     * Convert.
     */
    private fun convert(response: UpdatePasswordResponse): UpdatePasswordEntity {
        return UpdatePasswordEntity(response.status).apply {
            error = response.error
        }
    }
}
