/*
 * Shows the online user manual in a WebView, with a back button and a progress indicator that
 * stays visible until a page finishes loading. initUi installs the WebViewClient before any URL is
 * loaded, so its onPageFinished callback is ready to hide the indicator. It then enables
 * JavaScript, DOM storage and wide-viewport scaling and picks the manual address from the device
 * language. A view event is logged only when a user id is stored.
 */
package com.dalvabex.dalvabex.profile.manual

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.UserManualFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import java.util.Locale
import org.koin.android.ext.android.inject

class UserManualFragment :
    BaseFragment<UserManualFragmentBinding>(UserManualFragmentBinding::inflate) {

    private val storage by inject<StorageUtils>()

    override fun initUi() {
        setListeners()
        setWebClient()
        initWebView()
        setLocaleUrl()
        // WebView loading is asynchronous, so showing the indicator after loadUrl still comes
        // before the onPageFinished call that hides it.
        displayProgressbar(true)

        storage.userId?.let { userId ->
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics = firebaseAnalytics,
                userId = userId,
                screenName = "user_manual"
            )
        }
    }

    private fun setLocaleUrl() {
        // Only a default locale language of "ru" selects the first address; any other, such as
        // "en" or "de", gets the second.
        if (Locale.getDefault().language == "ru") loadUrl("https://manual-ru.example/support/user-manual-pro/")
        else loadUrl("https://manual.example/support/user-manual-pro/")
    }

    private fun initWebView() {
        binding.wvUserManual.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
        }
    }

    private fun setWebClient() {
        binding.wvUserManual.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every finished page, including links followed inside the view, so the
                // indicator is hidden again each time.
                displayProgressbar(false)
            }

            override fun onReceivedSslError(
                webView: WebView?,
                errorHandler: SslErrorHandler,
                error: SslError
            ) {
                // Pages with certificate errors are never loaded
                errorHandler.cancel()
            }
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun loadUrl(pageUrl: String) {
        binding.wvUserManual.loadUrl(pageUrl)
    }

}
