package com.dalvabex.dalvabex.profile.subscriptions.billing

import com.android.billingclient.api.Purchase

/**
 * True when Google Play reports a purchase of this product on this device.
 */
fun deviceHasGooglePlaySubscription(purchases: List<Purchase>?, productId: String): Boolean =
    purchases?.any { productId in it.products } ?: false
