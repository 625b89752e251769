/*
 * Shows the subscription-expired screen and sends the user either to the subscription graph or
 * back to a fresh diagnosis flow. initUi wires the listeners, then logs a view event. Analytics
 * events are skipped when no user id is stored.
 */
package com.dalvabex.dalvabex.check.subscribeExpired

import android.content.Intent
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.dalvabex.dalvabex.databinding.SubscribeExpiredFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class SubscribeExpiredFragment : BaseFragment<SubscribeExpiredFragmentBinding>(
    SubscribeExpiredFragmentBinding::inflate
) {

    private val storage: StorageUtils by inject()

    override fun initUi() {
        setListeners()
        storage.userId?.let { FirebaseAnalyticsUtil.trackUserInteractionViewEvent(firebaseAnalytics, it, "subscription_expired") }
    }

    private fun setListeners(){
        // Back press restarts the diagnosis flow instead of returning to the previous screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Finishing before starting means the new DiagnosisFlowActivity replaces this one
            // instead of stacking above it.
            activity?.finish()
            startActivity(Intent(activity, DiagnosisFlowActivity::class.java))
        }
        binding.btnSubscribe.setOnClickListener {
            storage.userId?.let { FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, it, "subscribe_subscription_expired_screen") }
            findNavController().navigate(R.id.action_subscribeExpiredFragment_to_sub_graph)
        }
    }

}
