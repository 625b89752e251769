/*
 * Shows the personal subscription tab: it loads week, month and year subscription prices, lets the
 * user pick one card and buy it, and shows whether a plan is active or inactive. Purchases from
 * the billing client are stored, then registered through the view model; a verified result marks
 * the matching plan as subscribed and clears the stored purchase. A separate status request drives
 * the subscribed or unsubscribed layout on each resume and whenever purchases change. The three
 * selection flags, the three ownership flags and isAcknowledged are shared by the observers and
 * click handlers, and the stored state, token and product id let an unfinished registration be
 * retried later.
 */
package com.dalvabex.dalvabex.profile.subscriptions.personal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.Purchase
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.PersonalTabFragmentBinding
import com.dalvabex.dalvabex.profile.subscriptions.billing.deviceHasGooglePlaySubscription
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

class PersonalTabFragment : BaseFragment<PersonalTabFragmentBinding>(PersonalTabFragmentBinding::inflate) {

    /**
     * Persistent storage, injected by Koin; it keeps the pending purchase (state, token, product
     * id), the active flag and the user id used in analytics events.
     */
    private val storage by inject<StorageUtils>()
    /**
     * Fragment-scoped view model that exposes the billing client, purchase events, product details
     * and the server-side register and status calls.
     */
    private val billingViewModel: BillingViewModel by viewModels()
    /**
     * Card selection flags; the card click handlers keep exactly one of them true, and month
     * starts selected to match the default layout. The billing error observer clears all three,
     * which leaves the subscribe button doing nothing until a card is tapped again.
     */
    private var isWeekSelected = false
    private var isMonthSelected = true
    private var isYearSelected = false
    /**
     * Product id of the card the user last tapped, passed to the error screen; it stays empty if
     * the user buys the default month plan without tapping a card.
     */
    private var selectedProduct = ""
    /**
     * Currency formatter for the default locale; its currency is replaced with the weekly
     * product's currency once product details arrive.
     */
    private val format: NumberFormat = NumberFormat.getCurrencyInstance()
    /**
     * Store-formatted prices shown as-is on the total labels and the subscribe button; empty until
     * product details arrive.
     */
    private var weekPrice = ""
    private var monthPrice = ""
    private var yearPrice = ""
    /**
     * Raw prices in micros (one millionth of a currency unit); null until product details arrive,
     * and null skips the per-week calculation.
     */
    private var priceWeekMicros: Long? = null
    private var priceMonthMicros: Long? = null
    private var priceYearMicros: Long? = null
    /**
     * Ownership flags read by setSubscribedState to choose which card to highlight and label; the
     * unsubscribe button recomputes them from the current purchases before choosing a product.
     */
    private var hasOneWeek = false
    private var hasOneMonth = false
    private var hasOneYear = false
    /**
     * Becomes true after the server verifies a registration, and from then on stops both new
     * purchase events and the status check from registering again while this fragment instance
     * lives.
     */
    private var isAcknowledged = false

    override fun initUi() {
        // Click handlers are wired before the billing observers, so a selection made before prices
        // load is already reflected when the price observer sets the button text.
        setListeners()
        workBilling()
    }

    private fun workBilling() {
        // Attach the billing client to this fragment's lifecycle.
        val billingClientLifecycle = billingViewModel.billingClientLifecycle
        // Registering as a lifecycle observer lets the billing client follow this fragment's
        // lifecycle events.
        lifecycle.addObserver(billingClientLifecycle)

        // Launch the billing flow when the view model emits purchase params.
        billingViewModel.buyEvent.observe(this) {
            // A null emission is ignored, so no billing flow is launched without parameters.
            it?.let {
                billingViewModel.billingClientLifecycle.launchBillingFlow(
                    requireActivity(),
                    it
                )
            }
        }

        // Create an event observer for the subs event to modify an existing subscription through
        // the subscription management UI.
        billingViewModel.openPlayStoreSubscriptionsEvent.observe(this) {
            // For example, "dalvabex.one_month_subscription" gives the subscriptions URL with
            // product=dalvabex.one_month_subscription and package set to this app's package name.
            val url = if (it.isEmpty()) {
                // If there is no sku included, open the list of subscriptions on Google Play.
                "https://play.google.com/store/account/subscriptions"
            } else {
                // Otherwise open a link to this subscription on Google Play.
                String.format(
                    "https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                    it,
                    requireActivity().packageName
                )
            }
            // Crate an intent that takes the user to a link's destination.
            val intent = Intent(Intent.ACTION_VIEW)
            // ACTION_VIEW on an https URL is handed to whatever app the system picks, usually the
            // Play Store or a browser.
            intent.data = Uri.parse(url)
            // Open the link specified in the url.
            startActivity(intent)
        }

        // Each purchase overwrites the stored token and product id, so with several purchases the
        // last one's values are what a later retry in getSubscriptionStatus will use. The stored
        // state "active" marks a purchase still waiting for server registration.
        billingViewModel.billingClientLifecycle.purchaseUpdateEvent.observe(this) {
            if (it != null) {
                storage.saveStatePurchasePersonalSubscription("active")
                for (purchase in it) {
                    val purchaseToken = purchase.purchaseToken
                    storage.savePurchaseToken(purchaseToken)
                    // Only the first product id of each purchase is used.
                    val productId = purchase.products[0]
                    storage.saveProductId(productId)
                }
                // Once a registration has been verified, later purchase updates are only stored
                // and not sent to the server again.
                if (!isAcknowledged) {
                    registerPurchases(it)
                }
            }
        }

        // Any non-null purchase list triggers a fresh server status check, which also attaches
        // another status observer.
        billingViewModel.purchases.observe(this) {
            if (it != null) {
                getSubscriptionStatus()
            }
        }

        // Add a billing error observer when subscribe failed on billing library
        billingViewModel.billingClientLifecycle.errorEvent.observe(this) {
            // Clearing every selection means the next price update sets the button text from an
            // empty price, and a subscribe tap does nothing until a card is chosen again.
            isWeekSelected = false
            isMonthSelected = false
            isYearSelected = false
            // Only error codes other than 1 open the error screen; the analytics event below is
            // sent for every code, 1 included.
            if (it != 1) {
                val bundle = Bundle().apply {
                    // The error screen receives the product id from the last card tap, which may
                    // be empty.
                    putString("product", selectedProduct)
                }
                findNavController().navigate(
                    R.id.action_subscriptionsFragment_to_errorSubscriptionFragment,
                    bundle
                )
            }
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                storage.userId,
                "error_personal_subscription"
            )
        }

        // Create an observer to extract SKU price information and update the UI when
        // SkuDetails data is available.
        billingViewModel.productsWithProductDetails.observe(this) {
            // The map is keyed by product id; the first pricing phase of each subscription is used.
            val productDetails = it["dalvabex.one_week_subscription"]
            productDetails?.let { product ->
                product.subscriptionOfferDetails?.get(0)?.let { offer ->
                    offer.pricingPhases?.pricingPhaseList?.get(0)?.let { pricingPhase ->
                        weekPrice = pricingPhase.formattedPrice
                        priceWeekMicros = pricingPhase.priceAmountMicros
                        // Only the weekly product sets the formatter's currency, so the month and
                        // year per-week figures are formatted in that currency; without weekly
                        // details the locale's default currency is used.
                        format.currency = Currency.getInstance(pricingPhase.priceCurrencyCode)
                    }
                }
            }
            val productDetails1 = it["dalvabex.one_month_subscription"]
            productDetails1?.let { product ->
                product.subscriptionOfferDetails?.get(0)?.let { offer ->
                    offer.pricingPhases?.pricingPhaseList?.get(0)?.let { pricingPhase ->
                        monthPrice = pricingPhase.formattedPrice
                        priceMonthMicros = pricingPhase.priceAmountMicros
                    }
                }
            }
            val productDetails2 = it["dalvabex.one_year_subscription"]
            productDetails2?.let { product ->
                product.subscriptionOfferDetails?.get(0)?.let { offer ->
                    offer.pricingPhases?.pricingPhaseList?.get(0)?.let { pricingPhase ->
                        yearPrice = pricingPhase.formattedPrice
                        priceYearMicros = pricingPhase.priceAmountMicros
                    }
                }
            }
            // Per-week price: the monthly price over 4 weeks, the yearly price over 52 weeks.
            val pricePerWeek = if (priceMonthMicros != null) {
                // Worked example: 4_990_000 micros / 4 = 1_247_500, / 1_000_000 = 1.2475, rounded
                // up to two decimals gives 1.25. The result is a BigDecimal when a price exists
                // and an empty string otherwise, so the value is typed Any for the formatter.
                val result = priceMonthMicros!! / 4f
                (result / 1_000_000f).toBigDecimal().setScale(2, RoundingMode.UP)
            } else {
                ""
            }
            val pricePerWeek1 = if (priceYearMicros != null) {
                // Worked example: 29_990_000 micros / 52 is about 576_730.77, / 1_000_000 is about
                // 0.5767, rounded up to two decimals gives 0.58.
                val result = priceYearMicros!! / 52f
                (result / 1_000_000f).toBigDecimal().setScale(2, RoundingMode.UP)
            } else {
                ""
            }

            // The weekly card shows the store-formatted weekly price directly, while the month and
            // year cards show the computed per-week amounts.
            binding.tvWeekPrice.text = weekPrice + getString(R.string.label_slash_week)
            binding.tvMonthPrice.text =
                format.format(pricePerWeek) + getString(R.string.label_slash_week)
            binding.tvYearPrice.text =
                format.format(pricePerWeek1) + getString(R.string.label_slash_week)
            // Total labels keep the full store-formatted price of each plan; setSubscribedState
            // makes them visible.
            binding.tvTotalWeekPrice.text = weekPrice
            binding.tvTotalMonthPrice.text = monthPrice
            binding.tvTotalYearPrice.text = yearPrice
            // The button text follows the current selection, so a price refresh keeps the button
            // in step with whichever card is selected.
            when {
                isWeekSelected -> {
                    setBtnText(weekPrice)
                }
                isMonthSelected -> {
                    setBtnText(monthPrice)
                }
                isYearSelected -> {
                    setBtnText(yearPrice)
                }
                else -> {
                    // With no card selected the button shows the label followed by only a space.
                    setBtnText("")
                }
            }
        }
    }

    /**
     * Called with the purchase list from purchaseUpdateEvent while no registration has been
     * verified; each purchase is registered separately with its own first product id and token.
     */
    private fun registerPurchases(purchaseList: List<Purchase>) {
        for (purchase in purchaseList) {
            val productId = purchase.products[0]
            val purchaseToken = purchase.purchaseToken
            // Ownership flags are recomputed from the view model's current purchase list before
            // each registration, so setSubscribedState, after a verified result, sees plans
            // already owned as well as the new one.
            hasOneWeek = deviceHasGooglePlaySubscription(
                billingViewModel.purchases.value,
                "dalvabex.one_week_subscription"
            )
            hasOneMonth = deviceHasGooglePlaySubscription(
                billingViewModel.purchases.value,
                "dalvabex.one_month_subscription"
            )
            hasOneYear = deviceHasGooglePlaySubscription(
                billingViewModel.purchases.value,
                "dalvabex.one_year_subscription"
            )
            registerSubscription(
                productId,
                purchaseToken,
                "YOUR_SUBSCRIPTION_SECRET",
                null
            )
        }
    }

    /**
     * Sends one purchase to the view model's register call and reacts to the returned LiveData,
     * which is observed with the view lifecycle so the observer goes away with the view. The
     * isSubscribed argument is not passed on; null is sent instead.
     */
    private fun registerSubscription(
        productId: String,
        purchaseToken: String,
        subscriptionSecret: String,
        isSubscribed: Boolean?
    ) {
        billingViewModel.registerSubscription(
            productId, purchaseToken, subscriptionSecret, null
        ).observe(viewLifecycleOwner) { subscription ->
            when (subscription.status) {
                // The progress bar shows during loading only while no earlier data is present, so
                // a reload over existing data does not cover the screen.
                Status.LOADING -> displayProgressbar(subscription.data == null)
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    // Only a verified result changes state; an unverified success just hides the
                    // progress bar and leaves the stored purchase in place for a later retry.
                    if (subscription.data?.isVerifiedSuccessfully!!) {
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics, storage.userId, "personal_subscription_subscribe"
                        )
                        // The product id chosen by the caller picks the plan flag and the
                        // analytics event; an id outside the three known plans skips both but
                        // still marks the purchase as acknowledged below.
                        when (productId) {
                            "dalvabex.one_week_subscription" -> {
                                hasOneWeek = true
                                setSubscribedState(true)
                                FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                    firebaseAnalytics,
                                    storage.userId,
                                    "personal_subscription_one_week"
                                )
                            }
                            "dalvabex.one_month_subscription" -> {
                                hasOneMonth = true
                                setSubscribedState(true)
                                FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                    firebaseAnalytics,
                                    storage.userId,
                                    "personal_subscription_one_month"
                                )
                            }
                            "dalvabex.one_year_subscription" -> {
                                hasOneYear = true
                                setSubscribedState(true)
                                FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                    firebaseAnalytics,
                                    storage.userId,
                                    "personal_subscription_one_year"
                                )
                            }
                        }
                        // Clearing the stored state, token and product id after verification stops
                        // getSubscriptionStatus from registering the same purchase again, even
                        // from a new fragment instance.
                        isAcknowledged = true
                        storage.saveStatePurchasePersonalSubscription("")
                        storage.savePurchaseToken("")
                        storage.saveProductId("")
                    }
                }
                Status.ERROR -> {
                    displayProgressbar(false)
                    // A server error keeps the stored purchase so it can be retried by the next
                    // status check.
                    subscription.message?.let { showSnackBar(it) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Status is refreshed on every resume, so returning from the Play Store subscription
        // screen shows the current state.
        getSubscriptionStatus()
    }

    /**
     * Observes the view model's subscription status with the view lifecycle; each call adds one
     * more observer to the same LiveData.
     */
    private fun getSubscriptionStatus() {
        billingViewModel.subscriptionStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    displayProgressbar(it.data == null)
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    if (it.data != null) {
                        val subscriptionStatus = it.data?.subscriptionStatus
                        // The active flag is true for any status other than "inactive", including
                        // a null status; for example, "active" gives true and "inactive" gives
                        // false.
                        storage.saveActiveStatusSubscription(subscriptionStatus != "inactive")
                        // Only the exact status "active" shows a plan as subscribed; any other
                        // status with a known product id shows that plan with the inactive label.
                        if (subscriptionStatus == "active") {
                            when (it.data?.productId) {
                                "dalvabex.one_week_subscription" -> {
                                    hasOneWeek = true
                                    setSubscribedState(true)
                                }
                                "dalvabex.one_month_subscription" -> {
                                    hasOneMonth = true
                                    setSubscribedState(true)
                                }
                                "dalvabex.one_year_subscription" -> {
                                    hasOneYear = true
                                    setSubscribedState(true)
                                }
                                else -> {
                                    setUnsubscribedState()
                                }
                            }
                        } else {
                            when (it.data?.productId) {
                                "dalvabex.one_week_subscription" -> {
                                    hasOneWeek = true
                                    setSubscribedState(false)
                                }
                                "dalvabex.one_month_subscription" -> {
                                    hasOneMonth = true
                                    setSubscribedState(false)
                                }
                                "dalvabex.one_year_subscription" -> {
                                    hasOneYear = true
                                    setSubscribedState(false)
                                }
                                else -> {
                                    setUnsubscribedState()
                                }
                            }
                        }
                    }
                    // Retry path for a purchase that was stored but never verified: the stored
                    // state must be "active", the server must report "inactive", and both the
                    // stored token and product id must be non-empty before the stored purchase is
                    // registered again.
                    if (!isAcknowledged) {
                        if (storage.statePurchasePersonalSubscription != null && storage.statePurchasePersonalSubscription == "active") {
                            if (it.data?.subscriptionStatus == "inactive" && storage.purchaseToken.isNotEmpty() && storage.productId.isNotEmpty()) {
                                registerSubscription(
                                    storage.productId,
                                    storage.purchaseToken,
                                    "YOUR_SUBSCRIPTION_SECRET",
                                    null
                                )
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    displayProgressbar(false)
                    // Errors only hide the progress bar and show the message; the layout keeps its
                    // previous state.
                    it.message?.let { it1 -> showSnackBar(it1) }
                }
            }
        }
    }

    /**
     * Binds the subscribe, manage and card-selection listeners; the card handlers keep the
     * selection flags, the highlight, the text colors and selectedProduct in step.
     */
    private fun setListeners() = with(binding) {
        // Buys the plan whose selection flag is set, checked in week, month, year order; with no
        // card selected the tap does nothing.
        btnSubscribe.setOnClickListener {
            when {
                isWeekSelected -> {
                    billingViewModel.buyOneWeek()
                }
                isMonthSelected -> {
                    billingViewModel.buyOneMonth()
                }
                isYearSelected -> {
                    billingViewModel.buyOneYear()
                }
            }
        }

        // The manage button recomputes ownership from the current purchases and opens the first
        // owned plan in week, month, year order; an empty id opens the general subscriptions list.
        btnUnsubscribe.setOnClickListener {
            hasOneWeek =
                deviceHasGooglePlaySubscription(billingViewModel.purchases.value, "dalvabex.one_week_subscription")
            hasOneMonth = deviceHasGooglePlaySubscription(
                billingViewModel.purchases.value,
                "dalvabex.one_month_subscription"
            )
            hasOneYear =
                deviceHasGooglePlaySubscription(billingViewModel.purchases.value, "dalvabex.one_year_subscription")
            when {
                hasOneWeek -> {
                    // postValue delivers on the main thread later, where the
                    // openPlayStoreSubscriptionsEvent observer builds the URL.
                    billingViewModel.openPlayStoreSubscriptionsEvent.postValue("dalvabex.one_week_subscription")
                }
                hasOneMonth -> {
                    billingViewModel.openPlayStoreSubscriptionsEvent.postValue("dalvabex.one_month_subscription")
                }
                hasOneYear -> {
                    billingViewModel.openPlayStoreSubscriptionsEvent.postValue("dalvabex.one_year_subscription")
                }
                else -> {
                    billingViewModel.openPlayStoreSubscriptionsEvent.postValue("")
                }
            }
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                firebaseAnalytics, storage.userId, "personal_subscription_manage_subscription"
            )
        }

        // Each card handler selects its own plan, clears the other two flags, sets the button to
        // that plan's price and applies the highlighted background and white text to its card and
        // default colors to the others.
        clWeek.setOnClickListener {
            isWeekSelected = true
            isMonthSelected = false
            isYearSelected = false
            setBtnText(weekPrice)
            clWeek.setBackgroundResource(R.drawable.border_subscription_selected)
            clMonth.setBackgroundResource(R.drawable.border_subscription)
            clYear.setBackgroundResource(R.drawable.border_subscription)
            tvWeek.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvWeekPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvYear.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvYearDiscount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvYearSave.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvYearPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
            tvMonth.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvMonthDiscount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvMonthSave.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvMonthPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
            selectedProduct = "dalvabex.one_week_subscription"
        }

        clMonth.setOnClickListener {
            isWeekSelected = false
            isMonthSelected = true
            isYearSelected = false
            setBtnText(monthPrice)
            clWeek.setBackgroundResource(R.drawable.border_subscription)
            clMonth.setBackgroundResource(R.drawable.border_subscription_selected)
            clYear.setBackgroundResource(R.drawable.border_subscription)
            tvMonth.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvMonthDiscount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvMonthSave.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvMonthPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvWeek.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvWeekPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
            tvYear.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvYearDiscount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvYearSave.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvYearPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
            selectedProduct = "dalvabex.one_month_subscription"
        }

        clYear.setOnClickListener {
            isWeekSelected = false
            isMonthSelected = false
            isYearSelected = true
            setBtnText(yearPrice)
            clWeek.setBackgroundResource(R.drawable.border_subscription)
            clMonth.setBackgroundResource(R.drawable.border_subscription)
            clYear.setBackgroundResource(R.drawable.border_subscription_selected)
            tvYear.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvYearDiscount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvYearSave.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvYearPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvMonth.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvMonthDiscount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvMonthSave.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvMonthPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
            tvWeek.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
            tvWeekPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
            selectedProduct = "dalvabex.one_year_subscription"
        }
    }

    /**
     * Locks the cards against selection, swaps the subscribe button for the manage button and
     * shows the total prices. Each owned plan then gets either the subscribed group and label or
     * the inactive label and a highlighted card. When several ownership flags are true, blocks
     * applied later override the backgrounds, so year wins over month and month over week.
     */
    private fun setSubscribedState(isSubscribed: Boolean) = with(binding) {
        clWeek.isClickable = false
        clWeek.isFocusable = false
        clMonth.isClickable = false
        clMonth.isFocusable = false
        clYear.isClickable = false
        clYear.isFocusable = false
        btnUnsubscribe.visibility = View.VISIBLE
        btnSubscribe.visibility = View.GONE
        tvTotalWeekPrice.visibility = View.VISIBLE
        tvTotalMonthPrice.visibility = View.VISIBLE
        tvTotalYearPrice.visibility = View.VISIBLE
        groupWeekUnSub.visibility = View.GONE
        groupMonthUnSub.visibility = View.GONE
        groupYearUnSub.visibility = View.GONE

        if (hasOneWeek) {
            if (isSubscribed) {
                groupWeekSub.visibility = View.VISIBLE
                tvStatusWeek.text = getString(R.string.subscriptions_screen_subscribed_label)
            } else {
                tvStatusWeek.visibility = View.VISIBLE
                tvStatusWeek.text = getString(R.string.subscriptions_screen_inactive_label)
            }
            clWeek.setBackgroundResource(R.drawable.border_subscription_selected)
            clMonth.setBackgroundResource(R.drawable.border_subscription)
            clYear.setBackgroundResource(R.drawable.border_subscription)
            tvWeek.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvTotalWeekPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        if (hasOneMonth) {
            if (isSubscribed) {
                groupMonthSub.visibility = View.VISIBLE
                tvStatusMonth.text = getString(R.string.subscriptions_screen_subscribed_label)
            } else {
                tvStatusMonth.visibility = View.VISIBLE
                tvStatusMonth.text = getString(R.string.subscriptions_screen_inactive_label)
            }
            clWeek.setBackgroundResource(R.drawable.border_subscription)
            clMonth.setBackgroundResource(R.drawable.border_subscription_selected)
            clYear.setBackgroundResource(R.drawable.border_subscription)
            tvMonth.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvTotalMonthPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        if (hasOneYear) {
            if (isSubscribed) {
                groupYearSub.visibility = View.VISIBLE
                tvStatusYear.text = getString(R.string.subscriptions_screen_subscribed_label)
            } else {
                tvStatusYear.visibility = View.VISIBLE
                tvStatusYear.text = getString(R.string.subscriptions_screen_inactive_label)
            }
            // For the year plan the status text and the subscribed icon are shown whether it is
            // active or inactive.
            tvStatusYear.visibility = View.VISIBLE
            ivSubYear.visibility = View.VISIBLE
            clWeek.setBackgroundResource(R.drawable.border_subscription)
            clMonth.setBackgroundResource(R.drawable.border_subscription)
            clYear.setBackgroundResource(R.drawable.border_subscription_selected)
            tvYear.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            tvTotalYearPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }
    }

    /**
     * Restores the purchase layout: status labels and icons hidden, subscribe button shown and the
     * month card highlighted, which matches the default month selection. It does not reset the
     * selection flags or make the cards clickable again.
     */
    private fun setUnsubscribedState() = with(binding) {
        tvStatusWeek.visibility = View.GONE
        tvStatusMonth.visibility = View.GONE
        tvStatusYear.visibility = View.GONE
        ivSubWeek.visibility = View.GONE
        ivSubMonth.visibility = View.GONE
        ivSubYear.visibility = View.GONE
        groupMonthUnSub.visibility = View.VISIBLE
        groupYearUnSub.visibility = View.VISIBLE
        btnUnsubscribe.visibility = View.GONE
        btnSubscribe.visibility = View.VISIBLE
        clWeek.setBackgroundResource(R.drawable.border_subscription)
        clMonth.setBackgroundResource(R.drawable.border_subscription_selected)
        clYear.setBackgroundResource(R.drawable.border_subscription)
        tvWeek.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
        tvWeekPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
        tvMonth.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        tvMonthDiscount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        tvMonthSave.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        tvMonthPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        tvYear.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text))
        tvYearPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.price_week_text))
    }

    /**
     * The button shows the label_subscribe_for string followed by the price in 20dp text; for
     * example, a monthPrice of "4.99" is appended as " 4.99", with the leading space inside the
     * span.
     */
    private fun setBtnText(priceStr: String) = with(binding) {
        btnSubscribe.text = getString(R.string.label_subscribe_for)
        val priceText = SpannableString(" $priceStr")
        priceText.setSpan(
            AbsoluteSizeSpan(20, true), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        btnSubscribe.append(priceText)
    }
}
