/*
 * Error callback for loading the nutrition profile: hides the progress view, sends the user home,
 * shows an error toast and logs the error message.
 */
package com.obveria.nutrition.presentation.presenter

import android.util.Log

internal class NutritionMenuPresenterTryToGetNutritionProfileAfterCreateClosure1x1 (private val presenter: NutritionMenuPresenter): Function1<Error, Unit> {
    override fun invoke(error: Error) {
        presenter.view.hideProgressView()
        presenter.view.goHomeActivity()
        presenter.view.showErrorToast()
        Log.e("Nutrition", "Debug: Error getting Nutrition profile: Error: ${error.message}")
    }
}
