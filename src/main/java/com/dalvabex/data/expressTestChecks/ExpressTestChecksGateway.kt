/*
 * Declares the suspend call that supplies the express test checks response.
 */
package com.dalvabex.data.expressTestChecks

interface ExpressTestChecksGateway {
    suspend fun getExpressTestChecks(): ExpressTestChecksResponse
}
