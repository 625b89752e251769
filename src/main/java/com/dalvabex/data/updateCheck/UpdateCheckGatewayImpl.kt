/*
 * Passes prob, checkId and label unchanged to the client from HttpClientUtils.getInstance(),
 * fetched on every call, and returns its UpdateCheckResponse.
 */
package com.dalvabex.data.updateCheck

import com.dalvabex.data.utils.HttpClientUtils

class UpdateCheckGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : UpdateCheckGateway {
    override suspend fun updateCheck(
        prob: String?,
        checkId: Int,
        label: String?
    ): UpdateCheckResponse =
        httpClientUtils.getInstance().updateCheck(prob, checkId, label)
}
