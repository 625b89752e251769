/*
 * Fulfils the check PDF contract by passing the id straight to the client returned by
 * HttpClientUtils.getInstance().
 */
package com.dalvabex.data.getCheckPDF

import com.dalvabex.data.utils.HttpClientUtils

class GetCheckPDFGatewayImpl(val httpClientUtils: HttpClientUtils) : GetCheckPDFGateway {
  override suspend fun getCheckPDF(checkId: Int): GetCheckPDFResponse =
      httpClientUtils.getInstance().getCheckPDF(checkId)
}
