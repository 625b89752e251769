/*
 * Mutable check record: checkId defaults to zero and every nullable text field to an empty string.
 */
package com.dalvabex.data.models

data class UpdateCheck(
    var checkId: Int = 0,
    var type: String? = "",
    var risk: String? = "",
    var riskLevel: String? = "",
    var prob: String? = "",
    var desease: String? = "",
    var description: String? = "",
    var comment: String? = ""
)
