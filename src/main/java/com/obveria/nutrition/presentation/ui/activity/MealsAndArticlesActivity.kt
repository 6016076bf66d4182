/*
 * Hosts a WebView whose content is driven by MealsAndArticlesPresenter: presenter.attach is called
 * once the WebView client is set, onPageFinished is forwarded to it, and it updates the screen
 * through renderWebView, the progress methods, showWebView and closeView. The WebView starts
 * invisible, so nothing of it shows until showWebView.
 */
package com.obveria.nutrition.presentation.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.obveria.nutrition.databinding.ActivityMealsArticlesBinding
import com.obveria.nutrition.presentation.presenter.MealsAndArticlesPresenter
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.invisible
import com.obveria.nutrition.presentation.utils.setAppTheme
import com.obveria.nutrition.presentation.utils.visible

// The meals and articles page, in a web view
class MealsAndArticlesActivity : AppCompatActivity(), MealsAndArticlesPresenter.MealsAndArticlesView {

    private lateinit var binding: ActivityMealsArticlesBinding
    /**
     * Built with the field initializers, before onCreate; it must not read webView until binding
     * is assigned there, as the getter goes through the lateinit binding.
     */
    private val presenter = MealsAndArticlesPresenter(this)

    override val webView: WebView
        get() = binding.webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppTheme()
        binding = ActivityMealsArticlesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // invisible rather than gone, so the WebView keeps its layout size while loading.
        webView.invisible()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                presenter.onPageFinished()
            }
        }
        presenter.attach()
    }

    override fun closeView() {
        finish()
    }

    override fun hideProgressView() {
        binding.progressView.gone()
    }

    override fun renderWebView(url: String) {
        webView.loadUrl(url)
    }

    override fun showProgressView() {
        binding.progressView.visible()
    }

    override fun showWebView() {
        webView.visible()
    }
}
