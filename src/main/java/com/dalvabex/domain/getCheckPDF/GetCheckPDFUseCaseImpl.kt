/*
 * Asks the gateway for a check's PDF result and maps its response into the domain entity.
 */
package com.dalvabex.domain.getCheckPDF

import com.dalvabex.data.getCheckPDF.GetCheckPDFGateway
import com.dalvabex.data.getCheckPDF.GetCheckPDFResponse

class GetCheckPDFUseCaseImpl(private val getCheckPDFGateway: GetCheckPDFGateway) :
    GetCheckPDFUseCase {

    override suspend fun getCheckPDF(checkId: Int): GetCheckPDFEntity {
        return convert(getCheckPDFGateway.getCheckPDF(checkId))
    }

    private fun convert(response: GetCheckPDFResponse): GetCheckPDFEntity {
        // Error is inherited, not a constructor parameter, so apply sets it.
        return GetCheckPDFEntity(response.status).apply {
            this.error = response.error
        }
    }
}
