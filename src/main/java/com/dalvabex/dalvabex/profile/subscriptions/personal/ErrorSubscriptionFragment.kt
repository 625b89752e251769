/*
 * Shows a subscription error screen whose fix button opens the Play Store subscriptions page
 * through an ACTION_VIEW intent. The product id comes from the fragment's "product" argument. An
 * empty id opens the general subscriptions list. A non-empty id is filled into a deep link along
 * with the app's package name.
 */
package com.dalvabex.dalvabex.profile.subscriptions.personal

import android.content.Intent
import android.net.Uri
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.ErrorSubscriptionFragmentBinding

class ErrorSubscriptionFragment :
    BaseFragment<ErrorSubscriptionFragmentBinding>(ErrorSubscriptionFragmentBinding::inflate) {
    override fun initUi() {

        setListeners()
    }

    private fun setListeners() = binding.run {
        btnFix.setOnClickListener {
            val product = requireArguments().getString("product")

            // If the "product" argument is absent, the tap does nothing.
            product?.let {
                openPlayStoreSubscriptions(it)
            }
        }
    }

    private fun openPlayStoreSubscriptions(productId: String) {
        val url = if (productId.isEmpty()) {
            "https://play.google.com/store/account/subscriptions"
        } else {
            // The first %s takes the product id and the second takes the package name, in that
            // order.
            String.format(
                URL_PLAY_SUBSCRIPTIONS,
                productId,
                requireActivity().packageName
            )
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    companion object {
        private const val URL_PLAY_SUBSCRIPTIONS =
            "https://play.google.com/store/account/subscriptions?product=%s&package=%s"
    }
}
