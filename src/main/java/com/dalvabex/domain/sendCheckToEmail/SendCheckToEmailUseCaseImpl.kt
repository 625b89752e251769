/*
 * Forwards the email and check id to the gateway and returns its BaseResponse as is, with no
 * mapping to an entity.
 */
package com.dalvabex.domain.sendCheckToEmail

import com.dalvabex.data.response.BaseResponse
import com.dalvabex.data.sendCheckToEmail.SendCheckToEmailGateway

class SendCheckToEmailUseCaseImpl(
   private val gateway: SendCheckToEmailGateway
) : SendCheckToEmailUseCase {

    override suspend fun sendCheck(email: String?, checkId: Int): BaseResponse<Any> {
        return gateway.sendCheck(email, checkId)
    }
}
