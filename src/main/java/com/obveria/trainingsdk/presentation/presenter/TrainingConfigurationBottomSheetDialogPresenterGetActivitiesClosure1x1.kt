/*
 * Error callback that closes the presenter's view with false, whatever Error it receives.
 */
package com.obveria.trainingsdk.presentation.presenter

internal class TrainingConfigurationBottomSheetDialogPresenterGetActivitiesClosure1x1(private val presenter: TrainingConfigurationBottomSheetDialogPresenter) :
        (Error) -> Unit {
    override fun invoke(it: Error) {
        presenter.view.closeView(false)
    }
}
