/*
 * Changes the user's password. The button handler checks the typed old password against the one
 * held in StorageUtils, requires a new password of at least 5 characters that matches its
 * confirmation, then asks ChangePasswordViewModel to update it. The LiveData that comes back
 * drives the progress bar, snackbars, the local password save and navigation to the success
 * screen. Each field clears its own error when edited. A keyboard listener toggles an image, and
 * its Unregistrar is kept so the listener can be removed.
 */
package com.dalvabex.dalvabex.profile.changePassword

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.ChangePasswordFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject

class ChangePasswordFragment : BaseFragment<ChangePasswordFragmentBinding>(ChangePasswordFragmentBinding::inflate) {

    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()
    private val storage: StorageUtils by inject()
    /**
     * Set in setListeners and replaced each time it runs; unregistered there before re-registering
     * and again in onDestroy.
     */
    private lateinit var unregistrar: Unregistrar

    override fun initUi() {
        setListeners()

        // Analytics events here and below are sent only when a user id is stored; with no id,
        // tracking is skipped silently.
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics, it, "change_password"
            )
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnChangePassword.setOnClickListener {
            hideKeyboard()

            // Checks run in order, so only the first failing rule shows an error per tap. The old
            // password is compared with the locally stored copy, not the server, so a null stored
            // password never matches and always shows the old-password error.
            if (storage.password != binding.edtOldPassword.text.toString()) {
                binding.tilOldPassword.error =
                    getString(R.string.change_password_fragment_old_password_error)
            } else if (binding.edtNewPassword.length() < 5) {
                binding.tilNewPassword.error =
                    getString(R.string.sign_up_fragment_error_password_length_message)
                binding.tilNewPassword.requestFocus()
            } else if (binding.edtNewPassword.text.toString() != binding.edtConfirmNewPassword.text.toString()) {
                binding.tilConfirmNewPassword.error =
                    getString(R.string.change_password_fragment_password_mismatch_label)
                binding.tilConfirmNewPassword.requestFocus()
            } else {
                // Reached only when all three checks pass; the tap event is tracked right away,
                // before the server answers.
                updatePassword(binding.edtNewPassword.text.toString())

                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics, it, "change_password"
                    )
                }
            }
        }

        binding.edtOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the error on any edit removes a stale message as soon as the user
                // starts correcting the field.
                binding.tilOldPassword.error = ""
            }
        })

        binding.edtNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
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

        binding.btnForgotPassword.setOnClickListener {
            hideKeyboard()
            findNavController().navigate(R.id.action_changePasswordFragment_to_resetPasswordFragmentChangePasswordFlow)
        }

        // Drops a listener left from an earlier setup, so repeated initUi calls do not stack
        // keyboard callbacks.
        if (::unregistrar.isInitialized) unregistrar.unregister()
        unregistrar = KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
            if (view != null) {
                updateKeyboardImageView(isOpen)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregistrar.unregister()
    }

    /**
     * The image is hidden while the keyboard is open and shown again when it closes.
     */
    private fun updateKeyboardImageView(isOpen: Boolean) {
        if (isOpen) {
            binding.ivNoInternetConnection.visibility = View.GONE
        } else {
            binding.ivNoInternetConnection.visibility = View.VISIBLE
        }
    }

    private fun updatePassword(password: String) {
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        changePasswordViewModel.updatePassword(password).observe(
            viewLifecycleOwner, { resource ->
                when (resource.status) {
                    // The progress bar is shown only when the loading state carries no data.
                    Status.LOADING -> displayProgressbar(resource.data == null)
                    Status.SUCCESS -> {

                        displayProgressbar(false)
                        // If the server answers with status false or no data, only the progress
                        // bar is hidden and the user stays on this screen.
                        if (resource.data?.status == true) {
                            showSnackBar(R.string.change_password_fragment_changed_password_label)

                            // Saved only after the server confirms, so later old-password checks
                            // compare against the new value.
                            storage.savePassword(password)

                            storage.userId?.let {
                                FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                    firebaseAnalytics, it, "change_password"
                                )
                            }

                            findNavController().navigate(R.id.action_changePasswordFragment_to_successChangedPassword)
                        }
                    }
                    Status.ERROR -> {
                        displayProgressbar(false)
                        // A null message shows no snackbar, but the failure event is still
                        // tracked.
                        resource.message?.let { showSnackBar(it) }

                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerFailureEvent(
                                firebaseAnalytics, it, "change_password"
                            )
                        }
                    }
                }
            }
        )
    }
}
