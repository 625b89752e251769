/*
 * Contract for sending a check, chosen by its id, to an email address.
 */
package com.dalvabex.data.sendCheckToEmail

import com.dalvabex.data.response.BaseResponse

interface SendCheckToEmailGateway {
    suspend fun sendCheck(email: String?, checkId: Int): BaseResponse<Any>
}
