/*
 * Success callback for the sport workout request: it hides the progress view, then passes the
 * received SportWorkouts to the view's showSportWorkout. The stored scope serves only as a with
 * receiver and launches nothing.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.SportWorkouts

import kotlinx.coroutines.CoroutineScope

/**
 * Handles success when trying to get sports workout
 */
internal class WeeklyTrainingPresenterTryGetSportWorkoutClosure1x2(
    private val scope: CoroutineScope,
    private val presenter: WeeklyTrainingPresenter
) : (SportWorkouts) -> Unit {
    override fun invoke(sportWorkoutResponse: SportWorkouts) {
        with(scope) {
            presenter.apply {
                with(view) {
                    hideProgressView()
                    showSportWorkout(sportWorkoutResponse)
                }
            }
        }
    }
}
