/*
 * Domain contract for requesting a check's PDF by its integer id.
 */
package com.dalvabex.domain.getCheckPDF

interface GetCheckPDFUseCase {
    suspend fun getCheckPDF(checkId: Int): GetCheckPDFEntity
}
