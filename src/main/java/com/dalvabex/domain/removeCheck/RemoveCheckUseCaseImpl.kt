/*
 * Sends the removal through the gateway and converts the response into a RemoveCheckEntity.
 */
package com.dalvabex.domain.removeCheck

import com.dalvabex.data.removeCheck.RemoveCheckGateway
import com.dalvabex.data.removeCheck.RemoveCheckResponse

class RemoveCheckUseCaseImpl(
    private val removeCheckGateway: RemoveCheckGateway
) : RemoveCheckUseCase {

    override suspend fun removeCheck(checkId: Int): RemoveCheckEntity =
        removeCheckGateway.removeCheck(checkId).let {
            convert(it)
        }

    /**
     * Status may stay null; the error is copied separately because the constructor lacks it.
     */
    private fun convert(response: RemoveCheckResponse) =
        RemoveCheckEntity(
            response.status
        ).also {
            it.error = response.error
        }
}
