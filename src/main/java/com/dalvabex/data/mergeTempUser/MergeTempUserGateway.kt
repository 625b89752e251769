/*
 * Suspending contract that takes a target user id and returns a wrapped MergeTempUserResponse.
 */
package com.dalvabex.data.mergeTempUser

import com.dalvabex.data.response.BaseResponse

interface MergeTempUserGateway {

    suspend fun mergeTempUser(targetUserId: String?): BaseResponse<MergeTempUserResponse>
}
