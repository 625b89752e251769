/*
 * Result of a check PDF request: nullable status plus inherited error fields.
 */
package com.dalvabex.domain.getCheckPDF

import com.dalvabex.data.response.ErrorResponse

data class GetCheckPDFEntity(
    val status: Boolean? = null,
) : ErrorResponse()
