/*
 * Shows the user agreement in a WebView and logs a view event with the stored user id. initUi
 * wires the back button, installs the client and settings, then loads a page chosen by device
 * language. The progress bar is shown after loading starts and hidden by the client's
 * onPageFinished.
 */
package com.dalvabex.dalvabex.profile.terms

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.TermsFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import java.util.Locale
import org.koin.android.ext.android.inject

class TermsFragment : BaseFragment<TermsFragmentBinding>(TermsFragmentBinding::inflate){

    private val storage: StorageUtils by inject()

    override fun initUi() {
        setListeners()
        // The client and settings must be in place before setLocaleUrl starts loading; otherwise
        // the first onPageFinished could be missed and the progress bar would stay visible.
        setWebClient()
        initWebView()
        setLocaleUrl()
        displayProgressbar(true)
        FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
            firebaseAnalytics,
            storage.userId,
            "user_agreement"
        )
    }

    private fun setLocaleUrl() {
        // Only a language code of exactly "ru" selects the first address; every other locale, for
        // example "en" or "uk", gets the second.
        val url =
            if (Locale.getDefault().language == "ru") "https://legal-ru.example/support/terms-mobile/"
            else "https://legal.example/support/terms-mobile/"
        loadUrl(url)
    }

    private fun initWebView() {
        // These settings take effect for the load started afterwards in setLocaleUrl.
        binding.wvTerms.settings.javaScriptEnabled = true
        binding.wvTerms.settings.loadWithOverviewMode = true
        binding.wvTerms.settings.useWideViewPort = true
        binding.wvTerms.settings.domStorageEnabled = true
    }

    private fun setWebClient() {
        binding.wvTerms.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This is the only place the progress bar is hidden, so a page that never finishes
                // leaves it showing.
                displayProgressbar(false)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError
            ) {

                // Never load a page whose certificate failed validation
                handler.cancel()
            }
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            // If the fragment is detached, activity is null and the tap does nothing.
            activity?.onBackPressed()
        }
    }
    private fun loadUrl(pageUrl: String) {
        binding.wvTerms.loadUrl(pageUrl)
    }
}
