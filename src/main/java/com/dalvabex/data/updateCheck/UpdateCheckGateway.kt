/*
 * Contract for updating a check by its id with prob and label values.
 */
package com.dalvabex.data.updateCheck

interface UpdateCheckGateway {
    suspend fun updateCheck(prob: String?, checkId: Int, label: String?): UpdateCheckResponse
}
