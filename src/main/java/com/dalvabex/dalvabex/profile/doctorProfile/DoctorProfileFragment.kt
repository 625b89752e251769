/*
 * Shows the signed-in user's profile screen: app version, stored email and user id, and the
 * current plan, with buttons that open other screens, share the store link, save an email or sign
 * out. initUi fills the fixed views and wires the listeners, then asks the view model for the
 * subscription status, and onResume asks again so the plan card is refreshed when the screen comes
 * back. Each successful status answer updates the injected storage, sets the flags passed on to
 * the subscription screen and redraws the plan card. It can also register again a purchase that
 * was recorded locally. Every view-model call returns an observable tied to viewLifecycleOwner
 * whose loading, error and success states drive the progress bar and snack bar.
 */
package com.dalvabex.dalvabex.profile.doctorProfile

import com.dalvabex.dalvabex.BuildConfig
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusEntity
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.DoctorProfileFragmentBinding
import com.dalvabex.dalvabex.login.LoginActivity
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import com.dalvabex.dalvabex.utils.GoogleSignInProvider
import com.dalvabex.dalvabex.utils.TimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class DoctorProfileFragment :
    BaseFragment<DoctorProfileFragmentBinding>(DoctorProfileFragmentBinding::inflate) {

    private val storage by inject<StorageUtils>()
    private val dataBase by inject<DalvabexDatabase>()
    private val doctorProfileViewModel: DoctorProfileViewModel by viewModels()
    /**
     * These flags are set from each successful status answer and sent by
     * startSubscriptionsFragment as navigation arguments, so they stay false until the first
     * answer arrives.
     */
    private var isShowEnterpriseSubscription = false
    private var isShowPersonalSubscription = false
    private var isFreeSubscription = false
    /**
     * The client is built on first use, which here is signing out of a Google account, and
     * requireContext means the fragment must be attached at that moment.
     */
    private val signInClient: GoogleSignInClient by lazy { GoogleSignInProvider(requireContext()).getSignInClient() }

    /**
     * Runs the one-time setup and the first status request, then logs a screen view under the
     * stored user id.
     */
    override fun initUi() {
        setVersionApp()
        setListeners()
        setData()
        getSubscriptionStatus()
        FirebaseAnalyticsUtil.trackUserInteractionViewEvent(firebaseAnalytics, storage.userId, "profile_screen")
    }

    private fun setVersionApp() {
        // Joins four parts with single spaces: version label, VERSION_NAME, build label,
        // VERSION_CODE.
        binding.tvVersionApp.text = getString(R.string.label_version) + " " + BuildConfig.VERSION_NAME + " " + getString(R.string.label_build) + " " + BuildConfig.VERSION_CODE
    }

    private fun setData() {
        // The field is filled only when an email is stored; an Editable is built because an
        // EditText takes its text in that form.
        storage.email?.let {
            binding.etEmail.text = Editable.Factory().newEditable(storage.email)
        }

        binding.tvUserName.text = storage.userId
        // A non-empty Google token marks an account that signs in with Google, so the
        // change-password row is hidden for it.
        if (storage.googleToken.isNotEmpty()) binding.clChangePassword.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Fetches the status again on each resume, so a plan bought or changed on another screen
        // shows up on return.
        getSubscriptionStatus()
    }

    fun setListeners() {
        binding.btnTermsOfUse.setOnClickListener {
            findNavController().navigate(R.id.action_doctorProfileFragment_to_termsFragment)
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, storage.userId,
                "user_agreement"
            )
        }

        binding.btnUserManual.setOnClickListener {
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, storage.userId, "user_manual")
            findNavController().navigate(R.id.action_doctorProfileFragment_to_userManualFragmentProfileFlow)
        }

        binding.btnTechSupport.setOnClickListener {
            findNavController().navigate(R.id.action_doctorProfileFragment_to_supportFragmentProfileFlow)
        }

        // The btnSave handler passes the field's text, falling back to the stored email when the
        // field is empty.
        binding.btnExit.setOnClickListener { exitFromAccount() }

        binding.btnSave.setOnClickListener {
            // An empty field sends the stored email, and nothing is sent if none is stored. The
            // request signs in with the stored email, so a new one is stored once the server takes it.
            binding.etEmail.text.toString().ifEmpty { storage.email }?.let { updateDoctorProfile(it) }
        }

        binding.clSubscription.setOnClickListener { startSubscriptionsFragment() }

        binding.clChangePassword.setOnClickListener {
            findNavController().navigate(R.id.action_doctorProfileFragment_to_changePasswordFragment)
        }

        binding.btnShareApp.setOnClickListener {
            shareAppUrl()
        }
    }

    /**
     * The bundle tells the subscription graph which plan types the last status answer reported,
     * under the companion keys.
     */
    private fun startSubscriptionsFragment() {
        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, storage.userId, "subscription_state")
        val bundle = bundleOf(KEY_IS_ENTERPRISE_SUBSCRIPTION to isShowEnterpriseSubscription,
            KEY_IS_PREMIUM_SUBSCRIPTION to isShowPersonalSubscription)
        findNavController().navigate(R.id.action_doctorProfileFragment_to_sub_graph, bundle)
    }

    private fun shareAppUrl() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = SHARE_APP_TYPE
            putExtra(Intent.EXTRA_TEXT, DALVABEX_GOOGLE_PLAY_URL)
        }
        // A chooser lets the user pick any app that accepts plain-text ACTION_SEND.
        startActivity(Intent.createChooser(intent, "Share via"))
        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, storage.userId, "share_app_from_profile_screen")
    }

    /**
     * A Google account clears its token and signs out of the Google client, while an email account
     * clears the saved email and password. Both then clear the signed-in flag and the patient id
     * and log the logout while the user id is still stored. They then wipe the local tables and
     * start the login screen, and finishing this activity keeps Back from returning here.
     */
    private fun exitFromAccount() {
        if (storage.googleToken.isNotEmpty()) {
            storage.saveGoogleToken("")
            signInClient.signOut()!!
        } else {
            storage.saveEmail("")
            storage.savePassword("")
        }
        storage.setSignedIn(false)
        storage.removePatientId()
        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, storage.userId, "logout")
        clearDatabase()
        startActivity(Intent(activity, LoginActivity::class.java))
        requireActivity().finish()
    }

    private fun clearDatabase() {
        // The scope is not tied to the fragment, so the wipe keeps running after the activity
        // finishes, and it runs off the main thread.
        CoroutineScope(Dispatchers.Default).launch { dataBase.clearAllTables() }
    }

    private fun updateDoctorProfile(email: String) {
        doctorProfileViewModel.updateProfile(email).observe(viewLifecycleOwner) {
            when (it.status) {
                // The spinner shows during loading only when no earlier data comes with the state.
                Status.LOADING -> displayProgressbar(it.data == null)
                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { message -> showSnackBar(message) }
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    // The server answers a refused e-mail with status false and its error text.
                    if (it.data?.status == true) storage.saveEmail(email) else it.data?.error?.let { e -> showSnackBar(e) }
                }
            }
        }
    }

    /**
     * Sends a stored purchase to the server. A verified answer clears the three local purchase
     * records, which stops getSubscriptionStatus from sending the purchase again, and then fetches
     * the status so the card shows the new plan.
     */
    private fun registerSubscription(
        product: String,
        purchaseToken: String,
        secret: String,
        isSubscribed: Boolean?
    ) {
        doctorProfileViewModel.registerSubscription(
            product,
            purchaseToken,
            secret,
            null
        ).observe(
            viewLifecycleOwner
        ) { it ->
            when (it.status) {
                Status.LOADING -> displayProgressbar(it.data == null)
                Status.ERROR -> {
                    displayProgressbar(false)
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    // Only a verified purchase clears the local records; a refused or failed one
                    // keeps them, so the next status answer that still says inactive tries again.
                    if (it.data?.isVerifiedSuccessfully!!) {
                        storage.saveStatePurchasePersonalSubscription("")
                        storage.savePurchaseToken("")
                        storage.saveProductId("")
                        getSubscriptionStatus()
                    }
                }
            }
        }
    }

    private fun getSubscriptionStatus() {
        doctorProfileViewModel.getSubscriptionStatus().observe(
            viewLifecycleOwner
        ) {
            // A null emission has no status, so it falls into the empty else branch and changes
            // nothing.
            when (it?.status) {
                Status.LOADING -> displayProgressbar(it.data == null)
                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { message -> showSnackBar(message) }
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    val subscriptionStatus = it.data?.subscriptionStatus
                    it.data?.let { status ->
                        storage.saveActiveStatusSubscription(subscriptionStatus != "inactive")
                        storage.saveIsFreeSubscription(status.isFreeSubscribed)
                        isShowEnterpriseSubscription = status.isEnterpriseSubscribed
                        isShowPersonalSubscription = status.isPersonalSubscribed
                        isFreeSubscription = status.isFreeSubscribed

                        // A locally recorded active purchase that the server still reports as inactive is registered again
                        if (storage.statePurchasePersonalSubscription.equals("active")
                            && subscriptionStatus == "inactive"
                        ) {
                            // Registration is sent only when both a purchase token and a product
                            // id are stored.
                            if (storage.purchaseToken!!.isNotEmpty()
                                && storage.productId!!.isNotEmpty()
                            ) {
                                registerSubscription(
                                    storage.productId!!,
                                    storage.purchaseToken!!,
                                    "YOUR_SUBSCRIPTION_SECRET", null
                                )
                            }
                        }
                    }
                    // The plan card is redrawn on every successful answer, after storage and the
                    // flags are updated.
                    it.data?.let { data ->
                        setSubscribeData(data)
                    }
                }
                else -> {}
            }
        }
    }

    private fun setSubscribeData(statusEntity: SubscriptionStatusEntity) {
        // Clearing the foreground removes any overlay the layout draws over the subscription card.
        binding.clSubscription.foreground = null
        // Any subscription type not listed, null included, is shown with the free label.
        binding.tvTariffPlan.text = when (statusEntity.subscriptionType) {
            "personal" -> (getString(R.string.label_premium))
            "personal_trial" -> (getString(R.string.label_premium_trial))
            "free" -> (getString(R.string.label_free))
            "enterprise" -> (getString(R.string.label_enterprise))
            else -> (getString(R.string.label_free))
        }

        // A null expiration date sets the text to null, which leaves the field empty.
        binding.tvActiveUntilTariffPlan.text = statusEntity.expirationDate?.let { TimeUtil.getDateFullMonth(it) }

        // The free plan puts its quota into the basic-functions text, while every other type shows
        // the fixed extra-functions text.
        if (statusEntity.subscriptionType == "free") {
            binding.tvDescriptionTariffPlan.text =
                resources.getString(R.string.label_basic_functions) + "\n" + resources.getString(
                    R.string.label_basic_functions_desc,
                    statusEntity.quota
                )
        } else binding.tvDescriptionTariffPlan.text =
            (resources.getString(R.string.label_additional_functions_desc) + "\n" + resources.getString(
                R.string.label_additional_functions
            ))

        // The activation code appears only when the plan is enterprise and the code is not blank.
        // Every other case hides the area, so a code left from an earlier answer does not stay on
        // screen.
        if (statusEntity.activationCode.isNullOrBlank()) binding.areaActivationCode.visibility =
            View.GONE
        else {
            if (statusEntity.subscriptionType == "enterprise") {
                binding.areaActivationCode.visibility = View.VISIBLE
                binding.tvActivationCode.text = statusEntity.activationCode
            } else binding.areaActivationCode.visibility = View.GONE
        }
    }

    /**
     * The two key constants name the arguments the subscription graph reads, and the other two
     * feed the share intent.
     */
    companion object {
        const val KEY_IS_ENTERPRISE_SUBSCRIPTION = "KEY_IS_ENTERPRISE_SUBSCRIPTION"
        const val KEY_IS_PREMIUM_SUBSCRIPTION = "KEY_IS_PREMIUM_SUBSCRIPTION"
        const val DALVABEX_GOOGLE_PLAY_URL =
            "https://play.google.com/store/apps/details?id=com.dalvabex.DalvabexApplication"
        const val SHARE_APP_TYPE = "text/plain"
    }
}
