/*
 * Lets a user set a new password after a reset. The save button checks the two fields locally,
 * then asks the view model to update the password and observes the returned stream of LOADING,
 * ERROR and SUCCESS results. On a confirmed update the password is stored locally and the user is
 * sent to the success screen with the reset flag set. Each field's error is cleared as soon as
 * that field is edited. Analytics events are sent only when storage holds a user id.
 */
package com.dalvabex.dalvabex.profile.changePassword.enterNewPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.EnterNewPasswordFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class EnterNewPasswordFragment : BaseFragment<EnterNewPasswordFragmentBinding>(
    EnterNewPasswordFragmentBinding::inflate
) {
    private val storage: StorageUtils by inject()
    private val enterNewPasswordViewModel: EnterNewPasswordViewModel by viewModels()
    private var routeFromSignInStatus: Boolean? = null

    override fun initUi() {
        getBundleData()
        setListeners()
        // The view event is sent each time initUi runs and is skipped when no user id is stored.
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                it,
                "new_password_after_reset"
            )
        }
    }

    private fun getBundleData() {
        // Bundle.getBoolean gives false when the key is absent, so this is null only when the
        // fragment has no arguments at all.
        routeFromSignInStatus = arguments?.getBoolean("KEY_RESET_PASSWORD_FROM_SIGN_IN")
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnSavePassword.setOnClickListener {
            hideKeyboard()
            // Checks run in order and stop at the first failure. For example, "abcd" (4
            // characters) fails the length check, while "abcde" passes it and must then match the
            // confirmation field exactly, case included.
            if (binding.edtNewPassword.length() < 5) {
                binding.tilNewPassword.error = getString(
                    R.string.sign_up_fragment_error_password_length_message
                )
                binding.tilNewPassword.requestFocus()
            } else if (binding.edtNewPassword.text.toString() != binding.edtConfirmNewPassword.text.toString()) {
                binding.tilConfirmNewPassword.error = getString(
                    R.string.change_password_fragment_password_mismatch_label
                )
                binding.tilConfirmNewPassword.requestFocus()
            } else {
                // The tap event is sent right after the request starts, not after it succeeds.
                updatePassword(binding.edtNewPassword.text.toString())
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "new_password_after_reset"
                    )
                }
            }
        }
        binding.edtNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Any edit clears the length error, so a stale message does not stay up while the
                // user retypes.
                binding.tilNewPassword.error = ""
            }
        })

        binding.edtConfirmNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.tilConfirmNewPassword.error = ""
            }
        })
    }

    private fun updatePassword(password: String) {
        // Each valid tap starts a fresh request with its own observer. Observing with
        // viewLifecycleOwner ties the callbacks to the view, so they stop once the view is
        // destroyed.
        enterNewPasswordViewModel.updatePassword(password).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The spinner shows only while no data has arrived; a loading state that
                    // already carries data hides it.
                    displayProgressbar(it.data == null)
                }

                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { errorMessage ->
                        showSnackBar(errorMessage)
                    }
                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackServerFailureEvent(
                            firebaseAnalytics,
                            it,
                            "success_changed_after_reset_password"
                        )
                    }
                }

                Status.SUCCESS -> {
                    displayProgressbar(false)
                    val isUpdated = it.data?.status
                    // A SUCCESS status is not enough on its own: the response body's status must
                    // be true, and null counts as not updated.
                    if (isUpdated == true) {
                        showSnackBar(R.string.change_password_fragment_changed_password_label)
                        // The new password is stored locally before navigation leaves this screen.
                        storage.savePassword(password)
                        val bundle = Bundle()
                        // Passes the same reset key this screen reads, so the success screen knows
                        // the flow came from a reset.
                        bundle.putBoolean("KEY_RESET_PASSWORD_FROM_SIGN_IN", true)
                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                it,
                                "success_changed_after_reset_password"
                            )
                        }
                        findNavController().navigate(
                            R.id.action_enterNewPasswordFragment_to_successChangedPassword,
                            bundle
                        )
                    } else {
                        // The server reported a failure inside a successful response. Its error
                        // text is shown if present; otherwise nothing is shown and the user stays
                        // on this screen.
                        it.data?.error?.let { errorMessage ->
                            showSnackBar(errorMessage)
                        }
                    }
                }
            }
        }
    }
}
