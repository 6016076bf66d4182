/*
 * Hides the progress view and prints the Error's message to standard output; the view gets no
 * error display.
 */
package com.obveria.trainingsdk.presentation.presenter

/**
 * Handles error when trying to get sports workout
 */
internal class WeeklyTrainingPresenterTryGetSportWorkoutClosure1x1(private val presenter: WeeklyTrainingPresenter) : (Error) -> Unit {
    override fun invoke(it: Error) {
        presenter.apply {
            with(view) {
                hideProgressView()
            }
            println("Debug: Error getting workout: Error: ${it.message}")
        }
    }
}
