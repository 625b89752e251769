/*
 * Declares a suspending call that removes a check by its integer id.
 */
package com.dalvabex.data.removeCheck

interface RemoveCheckGateway {
    suspend fun removeCheck(checkId: Int): RemoveCheckResponse
}
