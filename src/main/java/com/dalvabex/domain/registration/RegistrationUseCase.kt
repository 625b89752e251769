/*
 * Declares the suspending registration contract that returns a domain RegistrationEntity.
 */
package com.dalvabex.domain.registration

interface RegistrationUseCase {
    suspend fun register(email: String?, password: String?, confirmationCode: String?): RegistrationEntity
}
