package com.obveria.nutrition.presentation.presenter

import android.webkit.WebView

class MealsAndArticlesPresenter(private val view: MealsAndArticlesView) {

    fun attach() {
        view.showProgressView()
        view.renderWebView("https://www.google.com")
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
