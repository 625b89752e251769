/*
 * Implements the gateway by passing the password straight to the ServiceAPI proxy from
 * HttpClientUtils and returning its result unchanged.
 */
package com.dalvabex.data.updatePassword

import com.dalvabex.data.utils.HttpClientUtils

class UpdatePasswordGatewayImpl(val httpClientUtils: HttpClientUtils) :
   UpdatePasswordGateway {
    override suspend fun updatePassword(password: String): UpdatePasswordResponse {
        return httpClientUtils.instance.updatePassword(password)
    }
}
