/*
 * Shows the enterprise subscription tab, where the user can enter a six-character activation code
 * and see the current plan, its status, expiry date and description. initUi sets up the listeners
 * and at once requests the subscription status. A successful activation hides the code-entry
 * controls and requests the status again so the plan card refreshes. Both requests are observed
 * against the view lifecycle through LOADING, SUCCESS and ERROR states, which drive the progress
 * bar, snackbars and analytics events keyed by the stored user id. A keyboard listener on the
 * activity hides the tariff card while the keyboard is open.
 */
package com.dalvabex.dalvabex.profile.subscriptions.enterprise

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusEntity
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.EnterpriseTabFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import com.dalvabex.dalvabex.utils.TimeUtil
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnterpriseTabFragment : BaseFragment<EnterpriseTabFragmentBinding>(EnterpriseTabFragmentBinding::inflate), KoinComponent {

    /**
     * Handle for the activity-level keyboard listener. It is replaced each time setListeners runs
     * and released in onDestroy.
     */
    private lateinit var unregistrar: Unregistrar
    private val storage by inject<StorageUtils>()
    private val enterpriseTabViewModel: EnterpriseTabViewModel by viewModels()

    override fun initUi() {
        setListeners()
        getSubscriptionStatus()
    }

    private fun setListeners() {

        binding.btnActivate.setOnClickListener {
            val code = binding.edtCode.text
            when {
                // A null text also fails this check, so an empty field gets the same snackbar as a
                // short one. For example, "AB12C" has 5 characters and is rejected.
                code?.length != 6 -> showSnackBar(
                    getString(R.string.confirm_email_fragment_message_empty_confirm_code)
                )
                else -> {
                    activateSubscribe(code.toString())
                    // The tap event is logged only when a user id is stored. The activation
                    // request goes out either way.
                    storage.getUserId()?.let { userId ->
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, userId, "activation_subscription")
                    }
                }
            }
        }

        // Keeps the entered code in upper case
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(et: Editable) {
                val s: String = et.toString()
                // Rewriting only when the text differs stops the loop, because setText triggers
                // afterTextChanged again and the second pass finds the text already upper case.
                if (s != s.uppercase(Locale.ROOT)) {
                    binding.edtCode.setText(s.uppercase(Locale.ROOT))
                    // setText puts the cursor back at the start, so it is moved to the end to keep
                    // typing natural.
                    binding.edtCode.setSelection(binding.edtCode.length())
                }
            }
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
        })

        binding.btnSendRequest.setOnClickListener {
            // A Russian-language default locale opens the regional support page, and every other
            // language opens the general one.
            if (Locale.getDefault().language == "ru") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor-ru.example/support/")))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/support/")))
            }
        }

        // Dropping the earlier listener before registering a new one keeps duplicates from piling
        // up if initUi runs again for a recreated view.
        if (::unregistrar.isInitialized) unregistrar.unregister()
        unregistrar = KeyboardVisibilityEvent.registerEventListener(
            activity, KeyboardVisibilityEventListener {
                // The listener belongs to the activity and can fire after this fragment's view is
                // gone. The view check keeps binding from being touched then.
                if (view != null) {
                    updateKeyboardStatusSubscription(it)
                }
            })

    }

    private fun updateKeyboardStatusSubscription(isOpen: Boolean) {
        if (isOpen) {
            binding.crvTariffPlan.visibility = View.GONE
        } else {
            binding.crvTariffPlan.visibility = View.VISIBLE
        }
    }


    private fun activateSubscribe(code: String) {
        enterpriseTabViewModel.activateSubscribe(code)
            .observe(viewLifecycleOwner, { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        // The spinner shows only while no data has arrived yet, so an update that
                        // already carries data does not cover the screen.
                        displayProgressbar(resource.data == null)
                    }
                    Status.SUCCESS -> {
                        displayProgressbar(false)
                        // A false status shows the generic error. A true status hides the entry
                        // controls, refetches the status and confirms to the user.
                        resource.data?.status!!.let { status ->
                            if (!status) {
                                showSnackBar(getString(R.string.errors_default_text_error))
                            } else {
                                setVisibleActiveSubscribe()
                                // The refetch makes setSubscribeData redraw the card with the
                                // newly activated plan and expiry date.
                                getSubscriptionStatus()
                                showSnackBar(R.string.subscriptions_screen_subscribed_label)
                                hideKeyboard()
                                storage.getUserId()?.let { userId ->
                                    FirebaseAnalyticsUtil.trackServerSuccessEvent(firebaseAnalytics, userId, "activation_subscription")
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        displayProgressbar(false)
                        resource.message?.let { showSnackBar(it) }
                        storage.getUserId()?.let { userId ->
                            FirebaseAnalyticsUtil.trackServerFailureEvent(firebaseAnalytics, userId, "activation_subscription")
                        }
                    }
                }
            })
    }

    private fun getSubscriptionStatus() {
        enterpriseTabViewModel.getSubscriptionStatus()
            .observe(viewLifecycleOwner, { resources ->
                when (resources.status) {
                    Status.LOADING -> {
                        displayProgressbar(resources.data == null)
                    }
                    Status.SUCCESS -> {
                        // Any value other than exactly "inactive" is saved as an active
                        // subscription.
                        storage.saveActiveStatusSubscription(resources.data?.subscriptionStatus != "inactive")
                        // The entry controls are hidden only for the enterprise product in the
                        // "active" state. Any other product leaves the code field usable.
                        if (resources.data?.productId == "dalvabex.enterprise_subscription" && resources.data?.subscriptionStatus == "active") {
                            setVisibleActiveSubscribe()
                        }
                        displayProgressbar(false)
                        // If the data is null, the tab container stays at its layout visibility,
                        // because only setSubscribeData makes clEnterpriseTab visible.
                        resources.data?.let {
                            setSubscribeData(it)
                        }
                        storage.getUserId()?.let { userId ->
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(firebaseAnalytics, userId, "subscription_state")
                        }
                    }
                    Status.ERROR -> {
                        displayProgressbar(false)
                        resources.message?.let { showSnackBar(it) }
                        storage.getUserId()?.let { userId ->
                            FirebaseAnalyticsUtil.trackServerFailureEvent(firebaseAnalytics, userId, "subscription_state")
                        }
                    }
                }
            })
    }

    private fun setVisibleActiveSubscribe() {
        // This hides all three code-entry controls, and nothing in this fragment shows them again.
        binding.btnSendRequest.visibility = View.GONE
        binding.edtCode.visibility = View.GONE
        binding.btnActivate.visibility = View.GONE
    }

    private fun setSubscribeData(model: SubscriptionStatusEntity) {
        // Unknown or missing subscription types fall back to the free label.
        binding.tvTariffPlan.text = when (model.subscriptionType) {
            "free" -> getString(R.string.label_free)
            "personal" -> getString(R.string.label_premium)
            "enterprise" -> getString(R.string.label_enterprise)
            "personal_trial" -> getString(R.string.label_premium_trial)
            else -> getString(R.string.label_free)
        }

        if (model.subscriptionStatus == "active") {
            binding.tvManageSubscribeTariffPlan.text =
                getString(R.string.subscriptions_screen_active_status_label)
        } else {
            binding.tvManageSubscribeTariffPlan.text =
                getString(R.string.subscriptions_screen_inactive_status_label)
        }
        // A null expiration date sets the text to null, which leaves the field empty.
        binding.tvActiveUntilTariffPlan.text = model.expirationDate?.let { date ->
            TimeUtil.getDate(date)
        }
        binding.clEnterpriseTab.visibility = View.VISIBLE

        // This text is written only for active subscriptions, and otherwise it keeps whatever the
        // layout set. For example, with 12 days remaining it reads first part, space, 12, space,
        // second part.
        if (model.subscriptionStatus == "active") {
            binding.tvDescriptionEnterprise.text =
                resources.getString(R.string.subscriptions_screen_enterprise__subscribed_title) +
                        " " + model.daysRemaining + " " + resources.getString(R.string.subscriptions_screen_enterprise__subscribed_title_part_2)
        }

        if (model.subscriptionType == "free") {
            // Free plans insert the quota into the format string. Every other type gets the fixed
            // text for additional functions.
            binding.tvDescriptionTariffPlan.text =
                resources.getString(R.string.label_basic_functions) + "\n" + resources.getString(R.string.label_basic_functions_desc, model.quota)
        } else {
            binding.tvDescriptionTariffPlan.text =
                resources.getString(R.string.label_additional_functions) + "\n" + resources.getString(R.string.label_additional_functions_desc)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard listener registered on the activity, which would otherwise outlive
        // this fragment.
        unregistrar.unregister()
    }

}
