/*
 * Runs the email sign-in screen. A click on the enter button checks the email and password fields
 * in a fixed order and shows at most one field error; login is called only when every check
 * passes. The login result is observed on the view lifecycle. An errorCode of -1 stores the
 * credentials and opens the main activity, while 6 chains into sendConfirmCode, which goes on to
 * email confirmation on its own -1. Each response is also passed to logEvent, and all three
 * observers drive the same progress bar.
 */
package com.dalvabex.dalvabex.login.signIn

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status.ERROR
import com.dalvabex.dalvabex.base.Status.LOADING
import com.dalvabex.dalvabex.base.Status.SUCCESS
import com.dalvabex.dalvabex.databinding.SignInFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.extensions.isValidEmail
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class SignInFragment : BaseFragment<SignInFragmentBinding>(SignInFragmentBinding::inflate) {

    /**
     * Injected through Koin and used to persist the email, password, user id and signed-in flag
     * after a successful login.
     */
    private val storage: StorageUtils by inject()
    /**
     * Scoped to this fragment, so the view model lasts only as long as the fragment instance.
     */
    private val viewModel: SignInViewModel by viewModels()

    override fun initUi() {
        setListeners()
    }

    fun setListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnEnter.setOnClickListener {
            hideKeyboard()
            // Clearing both errors first leaves only the error found by the current click on
            // screen.
            binding.tilEmail.error = ""
            binding.tilPassword.error = ""

            // The when stops at the first failing branch, so an empty email combined with a
            // three-character password shows only the email error.
            when {
                binding.edtEmail.text.isNullOrEmpty() -> {
                    binding.tilEmail.error = getString(R.string.reset_password_fragment_alert_email_address_label)
                }
                !isValidEmail(binding.edtEmail.text.toString()) -> {
                    binding.tilEmail.error = getString(R.string.reset_password_fragment_alert_valid_email_address_label)
                }
                binding.edtPassword.text.isNullOrEmpty() -> {
                    binding.tilPassword.error = getString(R.string.sign_up_fragment_error_password_message)
                }
                // Reached only with a non-empty password, so in practice it fires on length alone:
                // four characters fail here and five pass to login.
                binding.edtPassword.text.isNullOrEmpty() || binding.edtPassword.text.toString().length < 5 -> {
                    binding.tilPassword.error = getString(R.string.sign_up_fragment_error_password_length_message)
                }
                else -> {
                    login(binding.edtEmail.text.toString(), binding.edtPassword.text.toString())
                }
            }
        }

        binding.btnForgotPassword.setOnClickListener{
            hideKeyboard()
            val bundle = Bundle()
            // Tells the reset-password destination that it was opened from sign-in.
            bundle.putBoolean("KEY_RESET_PASSWORD_FROM_SIGN_IN", true)
            findNavController().navigate(R.id.action_signInFragment_to_resetPasswordFragment, bundle)
        }

        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The error is cleared only when the field becomes empty, so editing a non-empty
                // field keeps the old error until the next click.
                if (binding.edtEmail.text!!.isEmpty())
                    binding.tilEmail.error = ""
            }
        })

        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding.edtPassword.text!!.isEmpty())
                    binding.tilPassword.error = ""
            }
        })
    }

    private fun login(email: String, password: String) {
        // Each call registers a new observer tied to viewLifecycleOwner, so updates stop once the
        // fragment's view is destroyed.
        viewModel.login(email, password).observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> {
                    // Shows the spinner only while the loading state carries no data.
                    displayProgressbar(it.data == null)
                }
                ERROR -> {
                    displayProgressbar(false)

                    it.message?.let { message ->
                        showSnackBar(message)
                        logEvent("zJ7jSSL7NtI5Pp4QHxigbFaOx54O", "android", it)

                    }
                }
                SUCCESS -> {
                    displayProgressbar(false)

                    // A null data also lands in the else branch, because when compares null
                    // against each code and none matches.
                    when (it.data?.errorCode) {
                        -1 -> {
                            // A missing user_id is stored and tracked as an empty string.
                            val userId = it.data!!.user_id.orEmpty()

                            // Saves the values the user typed, not values taken from the response.
                            storage.saveEmail(email)
                            storage.savePassword(password)
                            storage.saveUserId(userId)
                            storage.setSignedIn(true)

                            // FIREBASE TRACKER

                            FirebaseAnalyticsUtil.trackServerSuccessEvent(firebaseAnalytics, userId, "sign_in")

                            FirebaseAnalyticsUtil.trackServerSuccessEvent(firebaseAnalytics, userId, "sign_in_email")


                            // Runs after storage and tracking, so the saved session is already in
                            // place when the main activity opens.
                            startMainActivity()
                        }
                        6 -> {
                            // Reads the field again rather than the email argument, so an edit
                            // made after the click changes the address that is sent.
                            sendConfirmCode(binding.edtEmail.text.toString())
                        }
                        9 -> {
                            binding.tilEmail.error = getString(R.string.sign_in_fragment_error_data_message)

                        }
                        2 -> {
                            // Shows the server's own error text rather than a local string.
                            binding.tilEmail.error = it.data!!.error
                        }
                        else -> {
                            binding.tilEmail.error = getString(R.string.sign_in_fragment_error_data_message)
                        }
                    }

                    // The response body is logged for every errorCode branch, including ones that
                    // navigate away.
                    it.data?.let { data ->
                        logEvent("zJ7jSSL7NtI5Pp4QHxigbFaOx54O", "android", data)
                    }
                }
            }
        }
    }

    private fun sendConfirmCode(email: String) {
        viewModel.confirmEmail(email).observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> {
                    displayProgressbar(it.data == null)
                }
                ERROR -> {
                    displayProgressbar(false)

                    it.message?.let { message ->
                        showSnackBar(message)
                    }

                    // A failed confirmation request clears the saved email and password.
                    storage.saveEmail("")
                    storage.savePassword("")

                    logEvent("zJ7jSSL7NtI5Pp4QHxigbFaOx54O", "android", it)

                }
                SUCCESS -> {
                    displayProgressbar(false)

                    when (it.data?.errorCode) {
                        -1 -> {
                            // The confirmation screen receives the current password field text and
                            // the email this request was made for.
                            findNavController().navigate(R.id.action_signInFragment_to_confirmEmailFragment, bundleOf("KEY_PASSWORD" to binding.edtPassword.text.toString(), "KEY_EMAIL" to email))
                        }
                        2 -> {
                            binding.tilEmail.error = it.data!!.error
                        }
                        10 -> {
                            binding.tilEmail.error = it.data!!.error
                        }
                        else -> {
                            binding.tilEmail.error = getString(R.string.sign_in_fragment_error_data_message)
                        }
                    }

                    it.data?.let { data ->
                        logEvent("zJ7jSSL7NtI5Pp4QHxigbFaOx54O", "android", data)
                    }
                }
            }
        }
    }

    private fun logEvent(key: String, platform: String, body: Any) {
        // This observer toggles the same progress bar as the login observers, so its updates can
        // hide or show the spinner while another request is still pending.
        viewModel.logEvent(key, platform, body).observe(viewLifecycleOwner)
        {
            when (it.status) {
                LOADING -> {
                    displayProgressbar(it.data == null)
                }
                ERROR -> {
                    displayProgressbar(false)
                }
                SUCCESS -> {
                    displayProgressbar(false)
                }
            }
        }
    }

    private fun startMainActivity() {
        findNavController().navigate(R.id.action_signInFragment_to_mainActivity)
        // Finishing the host activity removes the sign-in screen from the back stack behind the
        // main activity.
        requireActivity().finish()
    }

}
