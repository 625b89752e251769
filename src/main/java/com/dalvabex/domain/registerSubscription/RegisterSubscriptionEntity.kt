/*
 * Carries the outcome of registering a subscription: a verification flag and the returned
 * subscriptions, plus error details inherited from the base type.
 */
package com.dalvabex.domain.registerSubscription

import com.dalvabex.data.models.Subscription
import com.dalvabex.data.response.ErrorResponse

data class RegisterSubscriptionEntity(
    val isVerifiedSuccessfully: Boolean = false,
    val subscriptions: ArrayList<Subscription>? = null
) : ErrorResponse()
