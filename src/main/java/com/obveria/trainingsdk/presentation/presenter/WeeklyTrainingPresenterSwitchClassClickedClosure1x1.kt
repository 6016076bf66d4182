/*
 * Error callback that only hides the progress view; the Error is ignored and nothing is reloaded.
 */
package com.obveria.trainingsdk.presentation.presenter

/**
 * Handles error when switch class is clicked
 */
internal class WeeklyTrainingPresenterSwitchClassClickedClosure1x1(private val presenter: WeeklyTrainingPresenter) :
    (Error) -> Unit {
    override fun invoke(it: Error) {
        presenter.apply {
            with(view) {
                hideProgressView()
            }
        }
    }
}
