/*
 * Declares the suspending contract for fetching a check PDF reply by check id.
 */
package com.dalvabex.data.getCheckPDF

interface GetCheckPDFGateway {
  suspend fun getCheckPDF(checkId: Int): GetCheckPDFResponse
}
