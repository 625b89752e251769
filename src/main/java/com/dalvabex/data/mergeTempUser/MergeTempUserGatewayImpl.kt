/*
 * Implements the merge call as one expression that forwards the target user id to the
 * HttpClientUtils client and returns its wrapped response.
 */
package com.dalvabex.data.mergeTempUser

import com.dalvabex.data.response.BaseResponse
import com.dalvabex.data.utils.HttpClientUtils

class MergeTempUserGatewayImpl(private val httpClientUtils: HttpClientUtils) :
    MergeTempUserGateway {

    override suspend fun mergeTempUser(targetUserId: String?): BaseResponse<MergeTempUserResponse> =
        httpClientUtils.getInstance().mergeTempUser(targetUserId)
}
