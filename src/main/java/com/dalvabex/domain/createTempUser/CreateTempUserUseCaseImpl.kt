/*
 * Creates a temporary user through the gateway and flattens the wrapped response, its payload and
 * its error, into one entity.
 */
package com.dalvabex.domain.createTempUser

import com.dalvabex.data.createTempUser.CreateTempGateway
import com.dalvabex.data.createTempUser.CreateTempUserResponse
import com.dalvabex.data.response.BaseErrorResponse
import com.dalvabex.data.response.BaseResponse

class CreateTempUserUseCaseImpl(private val createTempGateway: CreateTempGateway) : CreateTempUserUseCase {

    /**
     * The return type is inferred from convert as CreateTempUserEntity.
     */
    override suspend fun createTempUser() = convert(response = createTempGateway.createTempUser())

    private fun convert(response: BaseResponse<CreateTempUserResponse>) : CreateTempUserEntity {
        // If data is null, token and userId both stay null instead of throwing.
        return CreateTempUserEntity(response.data?.token, response.data?.userId).also {
            // With no error object in the response, errorCode and errorMessage both end up null.
            it.errorCode = response.error?.errorCode
            it.errorMessage = response.error?.errorMessage
        }
    }
}
