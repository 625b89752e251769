/*
 * Lets the user type a six-digit reset code, checks it with the server, and then moves on to
 * choosing a new password. initUi reads the route flag from the arguments, wires up the back and
 * confirm buttons, and logs a view event. Confirming sends the stored email and the code through
 * EnterCodeViewModel and observes the status stream it returns. That stream drives the progress
 * bar, snackbars, analytics and, on success, navigation. The route flag read at start is passed on
 * in the navigation bundle.
 */
package com.dalvabex.dalvabex.profile.changePassword.enterCode

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.EnterCodeFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class EnterCodeFragment : BaseFragment<EnterCodeFragmentBinding>(EnterCodeFragmentBinding::inflate) {

    private val storage: StorageUtils by inject()
    private val enterCodeViewModel: EnterCodeViewModel by viewModels()
    /**
     * Stays null only when the fragment has no arguments; in that case the flag is not forwarded
     * to the next screen.
     */
    private var routeFromSignInStatus: Boolean? = null


    override fun initUi() {
        getBundleData()
        setListeners()
        storage.getUserId()?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics = firebaseAnalytics,
                userId = it,
                screenName = "enter_reset_code"
            )
        }
    }

    private fun getBundleData() {
        // Getting Route Status
        routeFromSignInStatus = arguments?.getBoolean("KEY_RESET_PASSWORD_FROM_SIGN_IN")
    }

    private fun setListeners() {
        binding.apply {
            ivBack.setOnClickListener {
                hideKeyboard()
                activity?.onBackPressed()
            }
            btnConfirmCode.setOnClickListener {
                // Only the length is checked before the text is parsed as an Int, so a code like
                // 012345 is sent as 12345.
                if (edtCode.text?.length == 6) {
                    // If no email is stored, nothing is sent and no message is shown.
                    storage.getEmail()?.let { email ->
                        resetPassword(email = email, code = edtCode.text.toString().toInt())
                    }
                } else
                    showSnackBar(getString(R.string.confirm_email_fragment_message_empty_confirm_code))
                // The tap event is logged on every press, whether or not the code passed the
                // length check.
                storage.getUserId()?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics = firebaseAnalytics,
                        userId = it,
                        screenName = "enter_reset_code"
                    )
                }
            }

        }
    }

    private fun resetPassword(email: String, code: Int) {
        // Each press attaches a new observer to a fresh LiveData, tied to the view lifecycle.
        enterCodeViewModel.resetPassword(email = email, code = code).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.ERROR -> {
                    displayProgressbar(false)

                    response.message?.let {
                        showSnackBar(it)
                    }

                    storage.getUserId()?.let {
                        FirebaseAnalyticsUtil.trackServerFailureEvent(
                            firebaseAnalytics = firebaseAnalytics,
                            userId = it,
                            screenName = "enter_reset_code"
                        )
                    }
                }
                Status.LOADING -> {
                    // The spinner shows only while no data has arrived yet.
                    displayProgressbar(response.data == null)
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    // A SUCCESS whose data is null, or whose status is not true, is treated as a
                    // failure and stops the flow here.
                    if (response.data?.status != true) {
                        showSnackBar(getString(R.string.errors_default_text_error))
                        return@observe
                    }

                    // Saving New Password In Storage
                    response.data?.newPassword?.let { newPassword ->
                        storage.savePassword(password = newPassword)
                    }

                    // Tells the next screen whether the reset flow started from the sign in screen
                    val bundle = Bundle()
                    // Forwards the same flag this screen received, so the next screen knows the
                    // reset started from sign in.
                    routeFromSignInStatus?.let {
                        bundle.putBoolean("KEY_RESET_PASSWORD_FROM_SIGN_IN", it)
                    }

                    storage.getUserId()?.let {
                        FirebaseAnalyticsUtil.trackServerSuccessEvent(
                            firebaseAnalytics = firebaseAnalytics,
                            userId = it,
                            screenName = "enter_reset_code"
                        )
                    }

                    // Navigation runs last, after the password is saved and the success event is
                    // logged.
                    findNavController().navigate(
                        R.id.action_enterCodeFragment_to_enterNewPasswordFragment,
                        bundle
                    )
                }
            }
        }
    }


}
