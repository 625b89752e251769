/*
 * Holds a subscription's state, price and purchase token, which Gson maps from snake_case JSON
 * keys; every field is nullable, and isSubscribed defaults to false.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("price_currency") val priceCurrency: String? = null,
    val price: Double? = null,
    @SerializedName("is_subscribed") val isSubscribed: Boolean? = false,
    val type: String? = null,
    @SerializedName("title_type") val titleType: String? = null,
    @SerializedName("purchase_token") val purchaseToken: String? = null
)
