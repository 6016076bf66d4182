/*
 * On workout failure, hides the progress indicator and prints the error's message for debugging.
 */
package com.obveria.trainingsdk.presentation.presenter

internal class WeeklyTrainingPresenterTryGetWorkoutClosure1x1(private val presenter: WeeklyTrainingPresenter) :
    (Error) -> Unit {

    override fun invoke(error: Error) {
        presenter.view.hideProgressView()
        println("Debug: Error getting workout: Error: ${error.message}")
    }
}
