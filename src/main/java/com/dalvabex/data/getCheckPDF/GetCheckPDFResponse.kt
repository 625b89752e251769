/*
 * Holds the check PDF reply: a nullable status flag plus ErrorResponse's inherited fields.
 */
package com.dalvabex.data.getCheckPDF

import com.dalvabex.data.response.ErrorResponse

data class GetCheckPDFResponse(val status: Boolean? = null) : ErrorResponse()
