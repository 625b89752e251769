/*
 * Holds the boolean status of a check confirmation, plus whatever ErrorResponse carries.
 */
package com.dalvabex.data.confirmCheck

import com.dalvabex.data.response.ErrorResponse

data class ConfirmCheckResponse(
    val status :Boolean
) : ErrorResponse()
