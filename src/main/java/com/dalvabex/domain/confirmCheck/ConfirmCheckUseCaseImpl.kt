/*
 * Confirms a check through the gateway and maps the gateway's response into a domain entity,
 * copying its status and error.
 */
package com.dalvabex.domain.confirmCheck

import com.dalvabex.data.confirmCheck.ConfirmCheckGateway
import com.dalvabex.data.confirmCheck.ConfirmCheckResponse

class ConfirmCheckUseCaseImpl(private val confirmCheckGateway: ConfirmCheckGateway) : ConfirmCheckUseCase {

    override suspend fun confirmCheck(checkId: Int, index: Int) : ConfirmCheckEntity {
        return convert(confirmCheckGateway.confirmCheck(checkId, index))
    }

    private fun convert(response: ConfirmCheckResponse) : ConfirmCheckEntity {
        // error is assigned after construction because it is an inherited property, not a
        // constructor parameter, so the data class's equals ignores it.
        return ConfirmCheckEntity(status = response.status).also { it.error = response.error }
    }
}
