/*
 * Fulfils the gateway by forwarding the call to the client held in HttpClientUtils and returning
 * its response unchanged.
 */
package com.dalvabex.data.expressTestChecks

import com.dalvabex.data.utils.HttpClientUtils

class ExpressTestChecksGatewayImpl(val httpClientUtils: HttpClientUtils) :
    ExpressTestChecksGateway {

    override suspend fun getExpressTestChecks(): ExpressTestChecksResponse {
        return httpClientUtils.instance.getExpressTestChecks()
    }
}
