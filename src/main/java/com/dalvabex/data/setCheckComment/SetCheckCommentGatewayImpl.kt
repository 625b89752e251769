/*
 * Passes checkId and comment unchanged to the client from HttpClientUtils.getInstance(), fetched
 * on each call, and returns its response.
 */
package com.dalvabex.data.setCheckComment

import com.dalvabex.data.utils.HttpClientUtils

class SetCheckCommentGatewayImpl(
    val httpClientUtils: HttpClientUtils
): SetCheckCommentGateway {
    override suspend fun setCheckComment(checkId: Int, comment: String?): SetCheckCommentResponse =
        httpClientUtils.getInstance().setCheckComment(checkId, comment)
}
