package com.dalvabex.domain.updatePassword

/**
 * Update password usecase.
 */
interface UpdatePasswordUseCase {
    /**
     * Update password web service.
     */
    suspend fun updatePassword(password: String): UpdatePasswordEntity
}
