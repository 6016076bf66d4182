/*
 * Callback for an Error that hides the presenter view's generating display, then closes that view
 * with false.
 */
package com.obveria.trainingsdk.presentation.presenter

class TrainingConfigurationBottomSheetDialogPresenterGetTrainingProfileClosure1x1(
    private val presenter: TrainingConfigurationBottomSheetDialogPresenter
) : (Error) -> Unit {
    override fun invoke(it: Error) {
        presenter.view.hideGeneratingView()
        // Runs after hideGeneratingView, so the generating display is dismissed before the view
        // closes.
        presenter.view.closeView(false)
    }
}
