/*
 * Carries subscription state into the domain layer as a subtype of ErrorResponse.
 */
package com.dalvabex.domain.getSubscriptionStatus

import com.dalvabex.data.models.Subscription
import com.dalvabex.data.response.ErrorResponse

/**
 * Every parameter has a default, so a bare instance means a free plan: isFreeSubscribed is true,
 * the other flags are false and every value is null.
 */
data class SubscriptionStatusEntity(
    val daysRemaining: Int? = null,
    val expirationDate: String? = null,
    val numberCheckRemaining: Int? = null,
    val quota: Int? = null,
    val subscriptionStatus: String? = null,
    val subscriptionType: String? = null,
    val activationCode:String? = null,
    val isEnterpriseSubscribed: Boolean = false,
    val isPersonalSubscribed: Boolean = false,
    val isFreeSubscribed: Boolean = true,
    val purchaseToken: String? = null,
    val subscriptions: ArrayList<Subscription>? = null,
    val productId: String? = null
) : ErrorResponse()
