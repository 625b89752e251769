/*
 * Joins the shared billing connection with server calls for the subscriptions screen. Purchases
 * and product details are read straight from BillingClientLifecycle's LiveData. The buy functions
 * turn loaded product details into BillingFlowParams posted on buyEvent. Registering a purchase
 * and reading the subscription status go through injected use cases and report loading, success or
 * error.
 */
package com.dalvabex.dalvabex.profile.subscriptions.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusEntity
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusUseCase
import com.dalvabex.domain.registerSubscription.RegisterSubscriptionEntity
import com.dalvabex.domain.registerSubscription.RegisterSubscriptionUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import com.dalvabex.dalvabex.profile.subscriptions.billing.BillingClientLifecycle
import com.dalvabex.dalvabex.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BillingViewModel : BaseViewModel(), KoinComponent {

    /**
     * Public, so code outside this model can use the same connection.
     */
    val billingClientLifecycle: BillingClientLifecycle by inject()
    private val registerSubscriptionInteractor: RegisterSubscriptionUseCase by inject()
    private val subscriptionStatusInteractor: SubscriptionStatusUseCase by inject()

    /**
     * These getters forward the lifecycle's own LiveData, so observers see every value it posts.
     */
    val purchases: LiveData<List<Purchase>> get() = billingClientLifecycle.purchases
    val productsWithProductDetails: LiveData<Map<String, ProductDetails>>
        get() = billingClientLifecycle.productsWithProductDetails

    /** Purchase flow parameters for the screen to launch. */
    val buyEvent = SingleLiveEvent<BillingFlowParams>()

    /** Product id whose Google Play subscription page opens; empty opens the list. */
    val openPlayStoreSubscriptionsEvent = SingleLiveEvent<String>()

    /** Each read fetches the status from the server again. */
    val subscriptionStatus: LiveData<Resource<SubscriptionStatusEntity>>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(subscriptionStatusInteractor.getSubscriptionStatus()))
            } catch (e: Exception) {
                emit(Resource.error(e.message ?: "Error Occurred!", null))
            }
        }

    /**
     * Passes the four values to the use case as given, including a null isSubscribed, and wraps
     * the outcome like the other server calls.
     */
    fun registerSubscription(
        productId: String,
        purchaseToken: String,
        secret: String,
        isSubscribed: Boolean?
    ): LiveData<Resource<RegisterSubscriptionEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            emit(
                Resource.success(
                    registerSubscriptionInteractor.registerSubscription(productId, purchaseToken, secret, isSubscribed)
                )
            )
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!", null))
        }
    }

    /**
     * These ids match the ones BillingClientLifecycle queries; any other id finds no details and
     * buys nothing.
     */
    fun buyOneWeek() = buy("dalvabex.one_week_subscription")

    fun buyOneMonth() = buy("dalvabex.one_month_subscription")

    fun buyOneYear() = buy("dalvabex.one_year_subscription")

    /**
     * Nothing is bought until Google Play has sent the product's details.
     */
    private fun buy(productId: String) {
        val productDetails = productsWithProductDetails.value?.get(productId) ?: return
        // Uses the first offer Play lists for the product. A product with no offers returns
        // without posting.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        // One product per flow, with the chosen offer's token attached.
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        // Posting does not open the purchase screen; that is left to whoever observes buyEvent.
        buyEvent.postValue(params)
    }
}
