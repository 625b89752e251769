package com.dalvabex.data.registration

import com.dalvabex.data.response.ErrorResponse

//pass	str
//user_id	str
data class RegistrationResponse(
    val pass: String? = null,
    val user_id: String? = null
): ErrorResponse()
