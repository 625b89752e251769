/*
 * Shows the screen after a password change and sends the user onward. initUi reads the bundle flag
 * before setUiState, which depends on it, and then wires the listeners. The confirm button
 * finishes the host activity and opens LoginActivity, and the logo does the same for MainActivity.
 */
package com.dalvabex.dalvabex.profile.changePassword.successChangedPassword

import android.content.Intent
import android.view.View
import com.dalvabex.dalvabex.MainActivity
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.SuccessChangedPasswordFragmentBinding
import com.dalvabex.dalvabex.login.LoginActivity

class SuccessChangedPasswordFragment :
    BaseFragment<SuccessChangedPasswordFragmentBinding>(SuccessChangedPasswordFragmentBinding::inflate) {

    private var routeFromSignInStatus: Boolean? = null

    override fun initUi() {
        getBundleData()
        setUiState()
        setListeners()
    }

    private fun setListeners() = with(binding) {
        ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        btnNice.setOnClickListener {
            activity?.finish()
            startActivity(Intent(activity, LoginActivity::class.java))
        }

        ivLogo.setOnClickListener {
            activity?.finish()
            startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    private fun getBundleData() {
        // Null only when there is no arguments bundle; a bundle without the key yields false.
        routeFromSignInStatus = arguments?.getBoolean("KEY_RESET_PASSWORD_FROM_SIGN_IN")
    }

    private fun setUiState() = with(binding) {
        // The logo is hidden only when the flag is true; null or false keep its layout visibility.
        routeFromSignInStatus?.let {
            if (it) {
                ivLogo.visibility = View.GONE
            }
        }
    }
}
