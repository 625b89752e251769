/*
 * Passes register and login bodies unchanged to the gateway and turns each response into a
 * GoogleSignInEntity through one shared convert step.
 */
package com.dalvabex.domain.google

import com.dalvabex.data.google.GoogleSignInGateway
import com.dalvabex.data.google.GoogleSignInResponse

class GoogleSignInUseCaseImpl(
    private val googleSignInGateway: GoogleSignInGateway
): GoogleSignInUseCase {

    override suspend fun googleRegister(body: Map<String, String>?): GoogleSignInEntity {
        return convert(googleSignInGateway.googleRegister(body))
    }

    override suspend fun googleLogin(body: Map<String, String>?): GoogleSignInEntity {
        return convert(googleSignInGateway.googleLogin(body))
    }

    /**
     * Fields are passed by position, so their order must match the entity constructor: token,
     * userId, error, errorCode, status.
     */
    private fun convert(response: GoogleSignInResponse): GoogleSignInEntity {
        return GoogleSignInEntity(
            response.token,
            response.userId,
            response.error,
            response.errorCode,
            response.status
        )
    }

}
