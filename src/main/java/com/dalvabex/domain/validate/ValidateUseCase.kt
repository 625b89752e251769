package com.dalvabex.domain.validate

interface ValidateUseCase {
    /**
     * The image is a local file path, which the gateway uploads.
     */
    suspend fun validate(image: String): ValidateEntity
}
