/*
 * Implements temporary-user creation by delegating to the client from
 * httpClientUtils.getInstance().
 */
package com.dalvabex.data.createTempUser

import com.dalvabex.data.response.BaseResponse
import com.dalvabex.data.utils.HttpClientUtils

class CreateTempGatewayImpl(
    private val httpClientUtils: HttpClientUtils
) : CreateTempGateway {

    override suspend fun createTempUser(): BaseResponse<CreateTempUserResponse> {
        // The BaseResponse wrapper comes back untouched, so callers unwrap it.
        return httpClientUtils.getInstance().createTempUser()
    }
}
