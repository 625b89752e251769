/*
 * Merge-temp-user result with no fields beyond those of BaseErrorResponse.
 */
package com.dalvabex.domain.mergeTempUser

import com.dalvabex.data.response.BaseErrorResponse

class MergeTempUserEntity : BaseErrorResponse() {
}
