/*
 * Contract for sending the check with the given id to an email address.
 */
package com.dalvabex.domain.sendCheckToEmail

import com.dalvabex.data.response.BaseResponse

interface SendCheckToEmailUseCase {

    suspend fun sendCheck(email: String?, checkId: Int) : BaseResponse<Any>
}
