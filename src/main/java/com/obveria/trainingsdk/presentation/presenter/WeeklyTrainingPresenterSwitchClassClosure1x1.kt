/*
 * On an Error it hides the progress view and still calls refreshWeeklyTraining to reload the week.
 */
package com.obveria.trainingsdk.presentation.presenter

internal class WeeklyTrainingPresenterSwitchClassClosure1x1(private val presenter: WeeklyTrainingPresenter) : (Error) -> Unit {
    override fun invoke(it: Error) {
        presenter.apply {
            with(view) {
                hideProgressView()
            }
            refreshWeeklyTraining()
        }
    }
}
