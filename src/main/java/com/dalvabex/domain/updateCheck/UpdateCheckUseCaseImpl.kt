/*
 * Sends prob, check id and label to the gateway and maps the response field by field into the
 * domain entity.
 */
package com.dalvabex.domain.updateCheck

import com.dalvabex.data.updateCheck.UpdateCheckGateway
import com.dalvabex.data.updateCheck.UpdateCheckResponse

class UpdateCheckUseCaseImpl(private val updateCheckGateway: UpdateCheckGateway) :
    UpdateCheckUseCase {
    override suspend fun updateCheck(
        prob: String?,
        checkId: Int,
        label: String?
    ): UpdateCheckEntity {
        return updateCheckGateway.updateCheck(prob, checkId, label)
            .convert()
    }

    private fun UpdateCheckResponse.convert(): UpdateCheckEntity {
        // The arguments are positional, so their order must match the entity's constructor; error
        // is then copied from the response.
        return UpdateCheckEntity(status, description, riskLevel, risk, atlasArticleUrl).also { it.error = error }
    }
}
