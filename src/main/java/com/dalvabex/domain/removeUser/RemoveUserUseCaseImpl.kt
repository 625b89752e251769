/*
 * Asks the gateway to remove the user, then maps the gateway's response onto a RemoveUserEntity by
 * copying its status and error.
 */
package com.dalvabex.domain.removeUser

import com.dalvabex.data.removeUser.RemoveUserGateway
import com.dalvabex.data.removeUser.RemoveUserResponse

class RemoveUserUseCaseImpl(
    private val removeUSerGateway: RemoveUserGateway
) : RemoveUserUseCase {

    override suspend fun removeUser(): RemoveUserEntity {
        val response = removeUSerGateway.removeUser()
        return convert(response)
    }

    private fun convert(response: RemoveUserResponse): RemoveUserEntity {
        return RemoveUserEntity(
            status = response.status
        ).also {
            // Set after construction because error is inherited from ErrorResponse rather than
            // passed to the constructor.
            it.error = response.error
        }
    }
}
