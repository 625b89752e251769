/*
 * Contract for sending an image, given by its file path, for validation.
 */
package com.dalvabex.data.validate

interface ValidateGateway {
    suspend fun validate(image: String): ValidateResponse
}
