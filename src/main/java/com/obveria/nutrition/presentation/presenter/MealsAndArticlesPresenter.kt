/*
 * Drives a screen that shows a web page: attach shows progress and asks the view to load the URL
 * from the build configuration. onPageFinished then swaps the progress view for the web view, so
 * it is expected after attach.
 */
package com.obveria.nutrition.presentation.presenter

import android.webkit.WebView
import com.obveria.nutrition.BuildConfig

class MealsAndArticlesPresenter(private val view: MealsAndArticlesView) {

    fun attach() {
        view.showProgressView()
        view.renderWebView(BuildConfig.MEALS_ARTICLES_URL)
    }

    fun onBackButtonClicked() {
        view.closeView()
    }

    fun onPageFinished() {
        view.hideProgressView()
        view.showWebView()
    }

    interface MealsAndArticlesView {

        val webView: WebView

        fun closeView()

        fun hideProgressView()

        fun renderWebView(url: String)

        fun showProgressView()

        fun showWebView()
    }
}
