/*
 * Finishes sign-up with an emailed six-digit code. It reads the email and password from the
 * fragment arguments and sends them with the typed code through the view model, then handles each
 * status the returned stream emits. If the result has a non-empty user id, it stores the
 * credentials and id, marks the user signed in, records two analytics events and navigates on.
 * Otherwise it shows the server's error text. Each registration result is also sent to a second
 * view model call for logging, and the system back action clears the stored email and password
 * before leaving.
 */
package com.dalvabex.dalvabex.login.signUp.confirmEmail

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.ConfirmEmailFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class ConfirmEmailFragment : BaseFragment<ConfirmEmailFragmentBinding>(ConfirmEmailFragmentBinding::inflate) {

    private val viewModel: ConfirmEmailViewModel by viewModels()

    private val storage: StorageUtils by inject()

    /**
     * Both stay null when the arguments or keys are missing, and then the confirm button does
     * nothing and shows no message.
     */
    private var password: String? = null
    private var email: String? = null

    override fun initUi() {
        getBundleData()
        setListeners()
    }

    private fun getBundleData() {
        password = arguments?.getString("KEY_PASSWORD")
        email = arguments?.getString("KEY_EMAIL")
    }

    private fun setListeners() {
        binding.btnConfirmCode.setOnClickListener {
            // Only the length is checked, so any six characters pass. Null text does not equal 6,
            // so it shows the empty-code message.
            if (binding.edtCode.text?.length == 6) {
                // Local copies let the null check smart-cast the mutable properties.
                val email = email
                val password = password
                if (email != null && password != null) {
                    register(email, password, binding.edtCode.text.toString())
                }
            } else {
                showSnackBar(getString(R.string.confirm_email_fragment_message_empty_confirm_code))
            }
        }

        binding.ivBack.setOnClickListener {
            hideKeyboard()
            findNavController().popBackStack()
        }

        // Registered with this fragment as lifecycle owner, so the callback is removed once the
        // fragment is destroyed. Unlike the back arrow above, it clears the stored credentials.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            hideKeyboard()
            storage.saveEmail("")
            storage.savePassword("")
            findNavController().popBackStack()
        }
    }

    private fun register(email: String, password: String, confirmationCode: String) {
        // Each tap observes a new LiveData on the view lifecycle, so repeated taps start separate
        // requests.
        viewModel.register(email, password, confirmationCode).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The spinner shows only while no data has arrived yet: a first emission with
                    // null data shows it.
                    displayProgressbar(it.data == null)
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    it.data?.let { result ->
                        val userId = result.user_id ?: ""
                        if (userId.isEmpty()) {
                            result.error?.let { error -> showSnackBar(error) }
                        } else {
                            storage.saveEmail(email)
                            storage.savePassword(password)
                            storage.saveUserId(userId)
                            storage.setSignedIn(true)
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                userId,
                                "sign_up"
                            )
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                userId,
                                "sign_up_email"
                            )
                            findNavController().navigate(R.id.action_confirmEmailFragment_to_successRegistration)
                        }
                    }
                    // Runs for every successful response, whether or not a user id came back, and
                    // logs the whole result.
                    it.data?.let {
                        logEvent(
                            "YOUR_LOG_EVENT_KEY",
                            "android",
                            it
                        )
                    }
                }
                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { message -> showSnackBar(message) }
                    // Logs the whole resource wrapper, not only its data.
                    logEvent(
                        "YOUR_LOG_EVENT_KEY",
                        "android",
                        it
                    )
                }
            }
        }
    }

    private fun logEvent(key: String, platform: String, body: Any) {
        // The log request drives the same progress bar, and its result is not used otherwise.
        viewModel.logEvent(key, platform, body).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    displayProgressbar(it.data == null)
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                }
                Status.ERROR -> {
                    displayProgressbar(false)
                }
            }
        }
    }

}
