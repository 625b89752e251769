/*
 * Shows the 3D model step of the check flow, fetches the subscription status through the
 * activity-scoped ModelViewerViewModel and decides where the next button leads. The status
 * observer fills isSubscribed and numberOfQuotas, and the next-button listener reads them. Until a
 * SUCCESS result arrives they stay false and 0, so tapping next before then opens the
 * subscription-expired screen.
 */
package com.dalvabex.dalvabex.check.modelViewer

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.ModelViewerFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class ModelViewerFragment : BaseFragment<ModelViewerFragmentBinding>(
    ModelViewerFragmentBinding::inflate
) {
    private val storage: StorageUtils by inject()
    private val modelViewerViewModel: ModelViewerViewModel by activityViewModels()
    private var isSubscribed = false
    private var numberOfQuotas = 0

    override fun initUi() {
        setListeners()
        getSubscriptionStatus()
        setUIModelSetMode()
        setUIModelViewMode()
        storage.getUserId()?.let { uid ->
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                uid,
                "set_skin_object_to_3D_model"
            )
        }
    }

    private fun getSubscriptionStatus() {
        modelViewerViewModel.getSubscriptionStatus().observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    // The view model emits LOADING with null data, so the progress bar is shown on
                    // each request.
                    displayProgressbar(it.data == null)
                }

                Status.SUCCESS -> {
                    displayProgressbar(false)
                    it.data?.let { response ->
                        storage.saveActiveStatusSubscription(response.subscriptionStatus != "inactive")
                        isSubscribed = response.subscriptionStatus == "active"
                        // A null quota becomes 0, which routes next to the expired screen.
                        numberOfQuotas = response.quota ?: 0
                    }
                }

                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { message -> showSnackBar(message) }
                }
            }
        })
    }

    // When opened only to view a result, the label and the next button are hidden
    private fun setUIModelViewMode() {
        // If there are no arguments or the key is absent, this reads false and leaves both views
        // visible.
        arguments?.getBoolean(
            "ROUTE_TO_MODEL_VIEWER_FOR_VIEW_RESULT",
            false
        )?.let {
            if (it) {
                binding.tvLabelModelViewer.visibility = View.GONE
                binding.btnNext.visibility = View.GONE
                storage.getUserId()?.let { uid ->
                    FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                        firebaseAnalytics,
                        uid,
                        "3D_model_from_result"
                    )
                }
            }
        }
    }

    private fun setUIModelSetMode() {
        storage.setModeViewModel(false)
    }

    fun setListeners() {
        // Only a true value enables the button. A later false does not disable it again.
        modelViewerViewModel.isNext.observe(viewLifecycleOwner, {
            if (it) {
                binding.btnNext.setBackgroundResource(R.drawable.custom_button_default)
                binding.btnNext.isEnabled = true
            }
        })
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnNext.setOnClickListener {
            // Both conditions must hold. For example, an active subscription with a quota of 0
            // still goes to the expired screen.
            if (isSubscribed && numberOfQuotas != 0)
                findNavController().navigate(R.id.action_modelViewerFragment_to_photoFragment)
            else
                findNavController().navigate(R.id.action_modelViewerFragment_to_subscribeExpiredFragment)
        }
    }
}
