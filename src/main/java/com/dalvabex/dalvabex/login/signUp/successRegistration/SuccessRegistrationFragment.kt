/*
 * Confirms a finished registration: Continue navigates to the main activity destination and
 * finishes the hosting activity, while the back icon pops to the previous destination.
 */
package com.dalvabex.dalvabex.login.signUp.successRegistration

import androidx.navigation.fragment.findNavController
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.SuccessRegistrationFragmentBinding

class SuccessRegistrationFragment : BaseFragment<SuccessRegistrationFragmentBinding>(
    SuccessRegistrationFragmentBinding::inflate
) {
    override fun initUi() {
        setListeners()
    }

    private fun setListeners(){
        binding.apply {
            btnContinue.setOnClickListener {
                findNavController().navigate(R.id.action_successRegistration_to_mainActivity)
                // Finishing after navigating keeps the sign-up activity from staying beneath the
                // main screen.
                requireActivity().finish()
            }
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
