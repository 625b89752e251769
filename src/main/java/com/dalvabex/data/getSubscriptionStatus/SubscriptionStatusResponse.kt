/*
 * Models a subscription status record whose SerializedName annotations map snake_case JSON keys,
 * such as days_remaining or purchase_token, onto these properties.
 */
package com.dalvabex.data.getSubscriptionStatus

import com.google.gson.annotations.SerializedName

/**
 * Every property except lastUpdated has a default: id starts at 1, the counts and strings at null,
 * and the flags describe a free, non-personal, non-enterprise subscription. lastUpdated is the
 * only mutable field and must be supplied.
 */
data class SubscriptionStatusResponse(
    val id: Int = 1,
    @SerializedName("days_remaining")
    val daysRemaining: Int?  = null,
    @SerializedName("expiration_date")
    val expirationDate: String? = null,
    val quota: Int? = null,
    @SerializedName("num_checks_remaining")
    val numberCheckRemaining: Int? = null,
    @SerializedName("subscription_status")
    val subscriptionStatus: String? = null,
    @SerializedName("subscription_type")
    val subscriptionType: String? = null,
    @SerializedName("activation_code")
    val activationCode: String? = null,
    @SerializedName("is_enterprise_subscribed")
    val isEnterpriseSubscribed: Boolean = false,
    @SerializedName("is_personal_subscribed")
    val isPersonalSubscribed: Boolean = false,
    @SerializedName("is_free_subscribed")
    val isFreeSubscribed: Boolean = true,
    @SerializedName("purchase_token")
    val purchaseToken : String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    var lastUpdated: String

)
