/*
 * Holds a nullable token and user id plus inherited error fields.
 */
package com.dalvabex.domain.createTempUser

import com.dalvabex.data.response.BaseErrorResponse

data class CreateTempUserEntity(val token: String? = null, val userId: String? = null) : BaseErrorResponse()
