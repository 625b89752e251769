/*
 * Declares a suspending call that activates a subscription from a nullable code.
 */
package com.dalvabex.data.activateSubscribe

interface ActivateSubscribeGateway {
    suspend fun activateSubscribe(code: String?): ActivateSubscribeResponse
}
