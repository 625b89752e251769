/*
 * Activates a subscription through the gateway and maps the gateway's response into the domain
 * entity.
 */
package com.dalvabex.domain.activateSubscribe

import com.dalvabex.data.activateSubscribe.ActivateSubscribeGateway
import com.dalvabex.data.activateSubscribe.ActivateSubscribeResponse

class ActivateSubscribeUseCaseImpl constructor(
    private val activateSubscribeGateway: ActivateSubscribeGateway
) : ActivateSubscribeUseCase {

    override suspend fun activateSubscribe(code: String): ActivateSubscribeEntity {
        return convert(activateSubscribeGateway.activateSubscribe(code))
    }

    /**
     * Copies status, then sets the inherited error inside apply because error is not a constructor
     * parameter, so a failed response keeps its error.
     */
    private fun convert(response: ActivateSubscribeResponse): ActivateSubscribeEntity {
        return ActivateSubscribeEntity(
            response.status
        ).apply {
            error = response.error
        }
    }
}
