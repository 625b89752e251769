/*
 * Shows one article in a WebView. The URL and title arrive as navigation arguments, the title goes
 * into the header, and the page loads with JavaScript and DOM storage enabled. initUi installs the
 * client and the settings before any load starts, so the first page already reports to
 * onPageFinished. That callback hides the progress bar, which initUi shows as its last visible
 * step. The back arrow defers to the activity's own back handling, while the logo finishes the
 * activity and starts MainActivity afresh.
 */
package com.dalvabex.dalvabex.dermAtlas.showArticle

import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.MainActivity
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.DermShowArticleFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject
import java.util.Locale

class DermShowArticleFragment :
    BaseFragment<DermShowArticleFragmentBinding>(DermShowArticleFragmentBinding::inflate) {

    private val storage: StorageUtils by inject()

    private lateinit var urlArticle: String
    private lateinit var title: String

    override fun initUi() {
        setVisibleBottomNav(false)
        getBundleData()
        setUI()
        setListeners()
        setWebClient()
        initWebView()
        setLocaleUrl()
        displayProgressbar(true)
        storage.userId?.let { FirebaseAnalyticsUtil.trackUserInteractionViewEvent(firebaseAnalytics, it, "derm_atlas_article") }
    }

    private fun setUI() {
        binding.tvTitle.text = title
    }

    private fun getBundleData() {
        // If an argument is missing, toString on the null yields the text "null", so the lateinit
        // properties are always set and later reads never throw.
        urlArticle = arguments?.getString("KEY_ATLAS_ARTICLE_URL").toString()
        title = arguments?.getString("KEY_ATLAS_ARTICLE_TITLE").toString()
    }

    private fun setLocaleUrl() {
        val isRuLang = (Locale.getDefault().language == "ru")
        if (isRuLang) loadUrl(urlArticle) else loadUrl(urlArticle)
    }

    private fun initWebView() {
        binding.wvArticle.settings.javaScriptEnabled = true
        binding.wvArticle.settings.loadWithOverviewMode = true
        // Overview mode together with a wide viewport fits the page's layout width to the screen
        // when the page first appears.
        binding.wvArticle.settings.useWideViewPort = true
        binding.wvArticle.settings.domStorageEnabled = true
    }

    private fun setWebClient() {
        binding.wvArticle.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                displayProgressbar(false)
            }
            // Pages with certificate errors are never loaded
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
            }
        }
    }

    private fun setListeners() {
        binding.ivBack.apply {
            setOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding.ivLogo.apply {
            setOnClickListener {
                activity?.finish()
                startActivity(Intent(activity, MainActivity::class.java))
            }
        }
    }

    private fun loadUrl(pageUrl: String) {
        binding.wvArticle.loadUrl(pageUrl)
    }
}
