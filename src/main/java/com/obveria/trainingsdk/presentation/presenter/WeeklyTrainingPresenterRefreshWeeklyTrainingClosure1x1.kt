/*
 * Invoked with an Error, it hides the presenter's progress view and prints a fixed message to
 * standard output.
 */
package com.obveria.trainingsdk.presentation.presenter

/**
 * Handles error when refreshing weekly training
 */
internal class WeeklyTrainingPresenterRefreshWeeklyTrainingClosure1x1(private val presenter: WeeklyTrainingPresenter) : (Error) -> Unit {
    override fun invoke(it: Error) {
        presenter.view.hideProgressView()
        println("WeeklyTrainingPresenter: Error getting weekly training")
    }
}
