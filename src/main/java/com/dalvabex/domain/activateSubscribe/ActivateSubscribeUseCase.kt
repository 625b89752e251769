/*
 * Contract for activating a subscription by code, returning the domain entity.
 */
package com.dalvabex.domain.activateSubscribe

interface ActivateSubscribeUseCase {
    suspend fun activateSubscribe(code: String): ActivateSubscribeEntity
}
