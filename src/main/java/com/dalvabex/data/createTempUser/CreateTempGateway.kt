/*
 * Declares the suspend call that creates a temporary user and returns its wrapped result.
 */
package com.dalvabex.data.createTempUser

import com.dalvabex.data.response.BaseResponse

interface CreateTempGateway {
    suspend fun createTempUser(): BaseResponse<CreateTempUserResponse>
}
