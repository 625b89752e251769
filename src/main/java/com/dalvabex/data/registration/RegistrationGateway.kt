/*
 * Declares a suspending registration call taking a nullable email, password and confirmation code.
 */
package com.dalvabex.data.registration

interface RegistrationGateway {
    suspend fun register(email: String?, password: String?, confirmationCode: String?): RegistrationResponse
}
