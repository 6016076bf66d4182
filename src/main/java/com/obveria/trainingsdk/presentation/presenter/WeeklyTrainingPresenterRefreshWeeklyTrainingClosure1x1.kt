package com.obveria.trainingsdk.presentation.presenter

/**
 * Handles error when refreshing weekly training
 */
internal object WeeklyTrainingPresenterRefreshWeeklyTrainingClosure1x1 : (Error) -> Unit {
    override fun invoke(it: Error) {
        println("WeeklyTrainingPresenter: Error getting weekly training")
    }
}
