/*
 * Lets a user request a password-reset code by e-mail and, on success, moves on to the enter-code
 * screen. A flag read from the fragment arguments picks the flow. With no arguments the stored
 * e-mail is used, and with true the user types an address that is validated first. The same flag
 * picks the analytics label. initUi reads the flag before shaping the UI and wiring listeners, so
 * both later steps see it. sendCode observes the view model's result and turns its loading, error
 * and success states into progress display, messages, analytics events and navigation.
 */
package com.dalvabex.dalvabex.profile.changePassword.resetPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.ResetPasswordFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.extensions.isValidEmail
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class ResetPasswordFragment :
    BaseFragment<ResetPasswordFragmentBinding>(ResetPasswordFragmentBinding::inflate) {

    /**
     * Supplies the user id for every analytics event and the stored e-mail for the no-argument
     * flow; the click and back handlers also write to it.
     */
    private val storage: StorageUtils by inject()

    /**
     * Null only when the fragment has no arguments at all; getBoolean returns false when a bundle
     * exists but lacks the key.
     */
    private var routeFromSignInStatus: Boolean? = null

    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels()

    override fun initUi() {
        // Must run before setUiState and setListeners, because both branch on the flag it sets.
        getBundleData()
        setUiState()
        setListeners()
        // The view event is sent only for a known user and always carries the profile label,
        // whatever the route.
        if (storage.userId != null) FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
            firebaseAnalytics,
            storage.userId!!,
            "reset_password_from_profile_screen"
        )
    }

    private fun getBundleData() {
        routeFromSignInStatus = arguments?.getBoolean("KEY_RESET_PASSWORD_FROM_SIGN_IN")
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnResetPassword.setOnClickListener {
            hideKeyboard()
            // Without a route flag the code is sent to the stored e-mail
            if (routeFromSignInStatus == null) storage.getEmail()
                ?.let { email -> sendCode(email) }
            else {
                // Only a true flag reaches the typed-address path, which checks for empty input
                // first and then for format before any request is made.
                if (routeFromSignInStatus!!) {
                    if (binding.edtEmail.text.toString().isEmpty()) {
                        binding.tilEmail.error =
                            getString(R.string.reset_password_fragment_alert_email_address_label)
                    } else if (!binding.edtEmail.text.toString().isValidEmail()) {
                        binding.tilEmail.error =
                            getString(R.string.reset_password_fragment_alert_valid_email_address_label)
                    } else {
                        // The request starts before the address is saved and before the tap event
                        // is logged with a label chosen from the flag.
                        sendCode(binding.edtEmail.text.toString().trim())
                        storage.saveEmail(binding.edtEmail.text.toString())
                        if (routeFromSignInStatus == null) {
                            if (storage.userId != null) FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                                firebaseAnalytics,
                                storage.userId!!,
                                "reset_password_from_profile_screen"
                            )
                        } else {
                            if (routeFromSignInStatus!!) {
                                if (storage.userId != null) FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                                    firebaseAnalytics,
                                    storage.userId!!,
                                    "reset_password_from_sign_in_screen"
                                )
                            }
                        }
                    }
                }
            }
        }
        // Only afterTextChanged acts. Every edit clears the field's error, so a message from
        // validation or from the server goes away as soon as the user types.
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tilEmail.error = ""
            }
        })
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            if (routeFromSignInStatus != null) {
                if (routeFromSignInStatus!!) {
                    // When coming from sign-in, the saved password is blanked before returning.
                    // For example, flag true calls savePassword("") and then pops; a false or null
                    // flag pops without touching it.
                    storage.savePassword("")
                }
            }
            findNavController().popBackStack()
        }
    }

    private fun setUiState() {
        // With a null flag the field keeps whatever visibility the layout gives it.
        if (routeFromSignInStatus != null) {
            if (routeFromSignInStatus!!)
                binding.tilEmail.visibility = View.VISIBLE
            else
                binding.tilEmail.visibility = View.GONE
        }
    }

    private fun sendCode(email: String) {
        // The observer is tied to the view lifecycle, so updates stop once the fragment's view is
        // destroyed.
        resetPasswordViewModel.sendCode(email).observe(viewLifecycleOwner) {
            when (it.status) {
                // The spinner shows only while no data has arrived yet; a loading state that
                // already carries data passes false and hides it.
                Status.LOADING -> displayProgressbar(it.data == null)
                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { message -> showSnackBar(message) }
                    // Failures are logged only for a known user, with the profile label for a null
                    // flag and the sign-in label for true; a false flag logs nothing.
                    if (routeFromSignInStatus == null) {
                        if (storage.userId != null) FirebaseAnalyticsUtil.trackServerFailureEvent(
                            firebaseAnalytics,
                            storage.userId!!,
                            "reset_password_from_profile_screen"
                        )
                    } else {
                        if (routeFromSignInStatus!!) {
                            if (storage.userId != null) FirebaseAnalyticsUtil.trackServerFailureEvent(
                                firebaseAnalytics,
                                storage.userId!!,
                                "reset_password_from_sign_in_screen"
                            )
                        }
                    }
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    // A null status ends handling once the spinner is hidden; true navigates
                    // onward, and false may show the server's error text.
                    if (it.data?.status != null) {
                        if (it.data.status!!) {
                            val bundle = Bundle()
                            // The flag is forwarded only when present, so the next screen sees the
                            // same route; a null flag leaves the bundle empty.
                            if (routeFromSignInStatus != null)
                                bundle.putBoolean(
                                    "KEY_RESET_PASSWORD_FROM_SIGN_IN",
                                    routeFromSignInStatus!!
                                )
                            if (routeFromSignInStatus == null) {
                                if (storage.userId != null) FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                    firebaseAnalytics,
                                    storage.userId!!,
                                    "reset_password_from_profile_screen"
                                )
                            } else {
                                if (routeFromSignInStatus!!) {
                                    if (storage.userId != null) FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                        firebaseAnalytics,
                                        storage.userId!!,
                                        "reset_password_from_sign_in_screen"
                                    )
                                }
                            }
                            findNavController().navigate(
                                R.id.action_resetPasswordFragment_to_enterCodeFragment,
                                bundle
                            )
                        } else {
                            // A false status without error text leaves the field's current error
                            // unchanged.
                            if (it.data.error != null) {
                                binding.tilEmail.error = it.data.error
                            }
                        }
                    }
                }
            }
        }
    }
}
