/*
 * Lets the user send a text message to support, together with the device model and device name,
 * through SupportViewModel. The outcome is reported with snackbars and analytics events. A tap on
 * the send button checks the comment field, reads the stored email and starts an observed request.
 * The observer then switches the progress bar and clears the field on success. Each analytics
 * event is sent only when a user id is stored, and all of them use the same event name.
 */
package com.dalvabex.dalvabex.profile.support

import android.os.Build
import androidx.fragment.app.viewModels
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.SupportFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class SupportFragment : BaseFragment<SupportFragmentBinding>(SupportFragmentBinding::inflate) {

    private val storage: StorageUtils by inject()

    private val supportViewModel by viewModels<SupportViewModel>()

    override fun initUi() {
        setListeners()

        // Opening the screen logs a view event, which is skipped when no user id is stored.
        storage.userId?.let { userId ->
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                userId,
                SEND_MESSAGE_SUPPORT_EVENT
            )
        }
    }

    private fun sendMessageSupport(deviceInfo: String, message: String, email: String) {
        // The returned LiveData is observed with viewLifecycleOwner, so updates stop once the
        // fragment's view is destroyed.
        supportViewModel.sendSupportMessage(deviceInfo, message, email)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        displayProgressbar(false)
                        showSnackBar(R.string.support_fragment_alert_send_message_successfully)
                        binding.edtComment.text.clear()

                        storage.userId?.let { userId ->
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                userId,
                                SEND_MESSAGE_SUPPORT_EVENT
                            )
                        }
                    }
                    Status.LOADING -> {
                        // The progress bar shows only while no data has arrived; a loading update
                        // that already carries data hides it.
                        displayProgressbar(it.data == null)
                    }
                    Status.ERROR -> {
                        displayProgressbar(false)
                        // The error snackbar appears only when the update carries a message.
                        it.message?.let { message -> showSnackBar(message) }

                        storage.userId?.let { userId ->
                            FirebaseAnalyticsUtil.trackServerFailureEvent(
                                firebaseAnalytics,
                                userId,
                                SEND_MESSAGE_SUPPORT_EVENT
                            )
                        }
                    }
                }
            }
    }

    private fun setListeners() {
        binding.apply {
            ivBack.setOnClickListener { activity?.onBackPressed() }

            btnSendMessage.setOnClickListener {
                hideKeyboard()
                hideKeyboard()
                // An empty comment shows a prompt instead of sending; text made only of spaces
                // counts as non-empty and is sent.
                if (edtComment.text.isNotEmpty()) {
                    // With no stored email, the tap sends nothing and shows no message.
                    storage.email?.let {
                        sendMessageSupport(
                            getDeviceInfo(),
                            edtComment.text.toString(),
                            it
                        )
                    }
                } else {
                    showSnackBar(R.string.profile_fragment_enter_message_alert)
                }

                // The tap event is logged on every tap, whether or not a message was sent.
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        SEND_MESSAGE_SUPPORT_EVENT
                    )
                }
            }
        }
    }

    /**
     * Each value ends with a newline, so model "A1" and device "b2" give "A1\nb2\n".
     */
    private fun getDeviceInfo(): String {
        var info = ""
        info += Build.MODEL + "\n"
        info += Build.DEVICE + "\n"
        return info
    }

    companion object {
        /**
         * A single name is shared by the view, tap, success and failure events of this screen.
         */
        private const val SEND_MESSAGE_SUPPORT_EVENT = "send_message_to_support"
    }
}
