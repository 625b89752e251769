/*
 * Holds the check-confirmation status flag together with an inherited, settable error value.
 */
package com.dalvabex.domain.confirmCheck

import com.dalvabex.data.response.ErrorResponse

data class ConfirmCheckEntity(val status: Boolean) : ErrorResponse()
