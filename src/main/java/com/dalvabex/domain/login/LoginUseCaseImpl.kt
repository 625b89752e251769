/*
 * Calls LoginGateway.login with the credentials and converts the returned LoginResponse into a
 * LoginEntity.
 */
package com.dalvabex.domain.login

import com.dalvabex.data.login.LoginGateway
import com.dalvabex.data.login.LoginResponse

class LoginUseCaseImpl(
    private val loginGateway: LoginGateway
) : LoginUseCase {

    override suspend fun login(email: String?, password: String?): LoginEntity {
        val response = loginGateway.login(email, password)
        return convert(response)
    }

    private fun convert(from: LoginResponse): LoginEntity {
        return LoginEntity(from.status, from.user_id, from.errorCode).apply {
            // error is assigned after construction because it comes from ErrorResponse rather than
            // the constructor.
            error = from.error
        }
    }

}
