/*
 * Suspend contract for updating a check by id with an optional prob and label.
 */
package com.dalvabex.domain.updateCheck

interface UpdateCheckUseCase {
    suspend fun updateCheck(
        prob: String?, checkId: Int, label: String?
    ): UpdateCheckEntity
}
