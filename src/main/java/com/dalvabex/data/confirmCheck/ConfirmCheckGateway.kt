/*
 * Declares the suspend call that confirms a check, given its id and an index.
 */
package com.dalvabex.data.confirmCheck

interface ConfirmCheckGateway {
    suspend fun confirmCheck(checkId: Int, index: Int): ConfirmCheckResponse
}
