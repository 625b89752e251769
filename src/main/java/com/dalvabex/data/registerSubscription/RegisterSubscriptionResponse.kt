/*
 * Gson body for subscription registration: is_acknowledged maps to isVerifiedSuccessfully, which
 * is false when missing, plus an optional subscriptions list.
 */
package com.dalvabex.data.registerSubscription

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.models.Subscription
import com.dalvabex.data.response.ErrorResponse

data class RegisterSubscriptionResponse(
    @SerializedName("is_acknowledged")
    val isVerifiedSuccessfully: Boolean = false,
    val subscriptions: ArrayList<Subscription>? = null
) : ErrorResponse()
