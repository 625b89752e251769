/*
 * Declares a suspending call with no parameters that removes the user.
 */
package com.dalvabex.data.removeUser

interface RemoveUserGateway {
    suspend fun removeUser(): RemoveUserResponse
}
