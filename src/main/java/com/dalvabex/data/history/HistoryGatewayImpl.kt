/*
 * Returns the client's whole getHistoryPaging reply, called with no paging or filter arguments.
 */
package com.dalvabex.data.history

import com.dalvabex.data.utils.HttpClientUtils

class HistoryGatewayImpl(
    val httpClientUtils: HttpClientUtils,
) : HistoryGateway {

    override suspend fun getHistory(): HistoryResponse {
        return httpClientUtils.getInstance().getHistoryPaging()
    }
}
