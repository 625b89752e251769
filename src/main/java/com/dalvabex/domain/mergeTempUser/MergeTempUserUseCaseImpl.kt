/*
 * Forwards targetUserId to MergeTempUserGateway and reduces the wrapped BaseResponse to a
 * MergeTempUserEntity holding only error details.
 */
package com.dalvabex.domain.mergeTempUser

import com.dalvabex.data.mergeTempUser.MergeTempUserGateway
import com.dalvabex.data.mergeTempUser.MergeTempUserResponse
import com.dalvabex.data.response.BaseResponse

class MergeTempUserUseCaseImpl(private val mergeTempUserGateway: MergeTempUserGateway) : MergeTempUserUseCase {

    override suspend fun mergeTempUser(targetUserId: String?): MergeTempUserEntity {
        val response = mergeTempUserGateway.mergeTempUser(targetUserId)
        return convert(response)
    }

    /**
     * The MergeTempUserResponse payload is ignored; if from.error is null, errorCode and
     * errorMessage both stay null.
     */
    private fun convert(from: BaseResponse<MergeTempUserResponse>): MergeTempUserEntity {
        return MergeTempUserEntity().apply {
            errorCode = from.error?.errorCode
            errorMessage = from.error?.errorMessage
        }
    }
}
