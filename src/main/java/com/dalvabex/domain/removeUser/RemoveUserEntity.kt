/*
 * Result of removing the user: nullable status plus the inherited error field.
 */
package com.dalvabex.domain.removeUser

import com.dalvabex.data.response.ErrorResponse

data class RemoveUserEntity(val status: Boolean? = null) : ErrorResponse()
