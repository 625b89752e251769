/*
 * getInstance hands out one shared instance, which works as a lifecycle observer around a Google
 * Play Billing client. onCreate counts observers and connects. A successful setup triggers the
 * subscription product-details and purchases queries, whose results are posted to the LiveData
 * fields along with purchase-flow outcomes. launchBillingFlow opens a purchase only while the
 * client is ready, and the last onDestroy ends the connection and drops the client.
 */
package com.dalvabex.dalvabex.profile.subscriptions.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dalvabex.dalvabex.utils.SingleLiveEvent

/**
 * Holds the Google Play Billing connection while any observing lifecycle is created. Purchases and
 * product details come only from Google Play: where Play can't be reached the connection fails,
 * nothing is loaded and the user stays unpaid.
 */
class BillingClientLifecycle private constructor(
    private val app: Application
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /** Purchases of this launch's purchase flows. */
    val purchaseUpdateEvent = SingleLiveEvent<List<Purchase>>()

    /** Subscriptions that Google Play reports as held on this device. */
    val purchases = MutableLiveData<List<Purchase>>()

    /** Product details keyed by product id. */
    val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    /** Billing response code of a purchase flow that did not succeed. */
    val errorEvent = SingleLiveEvent<Int>()

    private var billingClient: BillingClient? = null

    /** Lifecycles created and not yet destroyed that observe this connection. */
    private var observers = 0

    /**
     * Counts the observer first, then reuses the client or builds one that reports purchases to
     * this object and allows pending one-time purchases. A client that is not ready is told to
     * connect, so after a disconnect the next onCreate reconnects.
     */
    override fun onCreate(owner: LifecycleOwner) {
        observers++
        val client = billingClient ?: BillingClient.newBuilder(app)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { billingClient = it }
        if (!client.isReady) {
            client.startConnection(this)
        }
    }

    /**
     * Pairs with onCreate. With two observers the count goes from 2 to 1 and the connection stays.
     * The next destroy reaches 0, ends the connection and clears the client, so a later onCreate
     * builds a new one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (--observers > 0) return
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * The queries run only after a successful setup. On any other code the LiveData fields keep
     * whatever they held.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails()
            queryPurchases()
        }
    }

    /**
     * Nothing is done here; the client stays not ready until a later onCreate starts a connection.
     */
    override fun onBillingServiceDisconnected() {
    }

    /**
     * Asks for the details of the three subscription ids and posts them as a map keyed by product
     * id. postValue is used because the callback may run off the main thread. A failed query
     * leaves the previous map in place.
     */
    private fun queryProductDetails() {
        val products = PRODUCT_IDS.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient?.queryProductDetailsAsync(params) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                productsWithProductDetails.postValue(productDetailsList.associateBy { it.productId })
            }
        }
    }

    /**
     * Posts every subscription purchase Play returns, which may be an empty list. A failed query
     * leaves the previous list in place.
     */
    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient?.queryPurchasesAsync(params) { result, purchasesList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.postValue(purchasesList)
            }
        }
    }

    /**
     * A completed flow posts its purchases both as a one-shot event and as the new purchases
     * value, replacing the queried list. Any other result, including OK with no list, posts only
     * the response code to errorEvent.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            purchaseUpdateEvent.postValue(purchasesList)
            purchases.postValue(purchasesList)
        } else {
            errorEvent.postValue(billingResult.responseCode)
        }
    }

    /**
     * Opens Google Play's purchase screen and returns its response code. Without a connection
     * nothing opens.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        val client = billingClient
        if (client == null || !client.isReady) {
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        }
        return client.launchBillingFlow(activity, params).responseCode
    }

    companion object {
        /**
         * Subscription ids whose details are queried; BillingViewModel buys the same three
         * strings.
         */
        private val PRODUCT_IDS = listOf(
            "dalvabex.one_week_subscription",
            "dalvabex.one_month_subscription",
            "dalvabex.one_year_subscription"
        )

        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /**
         * Double-checked: the volatile field makes a created instance visible to every thread, and
         * the second check inside the lock stops two threads from each creating one. Only the
         * first caller's Application is kept.
         */
        fun getInstance(app: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(app).also { INSTANCE = it }
            }
    }
}
