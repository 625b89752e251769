/*
 * Validates a photo by handing its path to the gateway, then turns the response into a
 * ValidateEntity, copying prob, type, isGood and error one to one.
 */
package com.dalvabex.domain.validate

import com.dalvabex.data.validate.ValidateGateway
import com.dalvabex.data.validate.ValidateResponse

class ValidateUseCaseImpl(
    private val validateGateway: ValidateGateway
) : ValidateUseCase {

    override suspend fun validate(image: String): ValidateEntity =
        convert(validateGateway.validate(image))

    private fun convert(response: ValidateResponse): ValidateEntity =
        ValidateEntity(
            prob = response.prob,
            type = response.type,
            isGood = response.isGood
        ).also {
            // error is not a constructor parameter, so it is copied here.
            it.error = response.error
        }
}
