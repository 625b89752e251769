/*
 * Lets the user email a check, identified by an Int read from the fragment arguments, to an
 * address typed into the screen. A click on the send button passes the email text and check id to
 * the view model, then observes the result with the view lifecycle owner: the progress bar is
 * toggled on LOADING and a snackbar reports SUCCESS or ERROR. Analytics events for view, tap,
 * server success and server failure are logged only when storage holds a user id. Listeners are
 * set before the bundle is read, which works because checkId is only read inside the click
 * handler.
 */
package com.dalvabex.dalvabex.check.result.sendCheckToEmail

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.SendCheckToEmailFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class SendCheckToEmailFragment : BaseFragment<SendCheckToEmailFragmentBinding>(
    SendCheckToEmailFragmentBinding::inflate
) {

    private val storage: StorageUtils by inject()

    private val sendCheckToEmailViewModel: SendCheckToEmailViewModel by viewModels()

    /**
     * Stays null when the fragment has no arguments; clicks then send nothing but still log the
     * tap event.
     */
    private var checkId: Int? = null

    companion object {
        const val CHECK_ID_SEND_CHECK_TO_EMAIL_SCREEN = "check_id_send_check_to_email"
    }

    override fun initUi() {
        storage.userId?.let { userId ->
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics = firebaseAnalytics,
                userId = userId,
                screenName = "send_check_to_email"
            )
        }

        setListeners()
        getBundle()
    }

    private fun getBundle() {
        // Bundle.getInt returns 0 for a missing key, so a bundle without this key gives a check id
        // of 0, not null.
        checkId = arguments?.getInt(CHECK_ID_SEND_CHECK_TO_EMAIL_SCREEN)
    }

    private fun setListeners() {
        binding.btnSendCheckToEmail.setOnClickListener {
            checkId?.let { checkId ->
                sendCheckToEmail(
                    email = binding.edtEmail.text.toString(),
                    checkId = checkId
                )
            }
            storage.userId?.let { userId ->
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                    firebaseAnalytics = firebaseAnalytics,
                    userId = userId,
                    screenName = "send_check_to_email"
                )
            }
        }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun sendCheckToEmail(
        email: String,
        checkId: Int
    ) {
        // Each click starts its own request and registers its own observer on the result.
        sendCheckToEmailViewModel.sendCheckToEmail(
            email = email,
            checkId = checkId
        ).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    hideKeyboard()
                    displayProgressbar(true)
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    storage.userId?.let { userId ->
                        FirebaseAnalyticsUtil.trackServerSuccessEvent(
                            firebaseAnalytics = firebaseAnalytics,
                            userId = userId,
                            screenName = "send_check_to_email"
                        )
                    }
                    // A SUCCESS status can still carry an error in its body. If data is null, the
                    // success message is shown; if error is set but has no errorMessage, no
                    // snackbar appears.
                    if (response.data?.error == null) {
                        showSnackBar(getString(R.string.send_check_to_email_fragment_success_alert_message))
                    } else {
                        response.data?.error?.errorMessage?.let { errorMessage ->
                            showSnackBar(errorMessage)
                        }
                    }
                }
                Status.ERROR -> {
                    displayProgressbar(false)
                    // With a null message, an ERROR hides the progress bar but shows no snackbar.
                    response.message?.let { message ->
                        showSnackBar(message)
                    }
                    storage.userId?.let { userId ->
                        FirebaseAnalyticsUtil.trackServerFailureEvent(
                            firebaseAnalytics = firebaseAnalytics,
                            userId = userId,
                            screenName = "send_check_to_email"
                        )
                    }
                }
            }
        }
    }
}
