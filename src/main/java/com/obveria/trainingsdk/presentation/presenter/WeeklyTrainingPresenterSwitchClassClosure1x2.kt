/*
 * On Success it hides the progress view, then calls refreshWeeklyTraining so the week reflects the
 * switched class.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.core.Success

internal class WeeklyTrainingPresenterSwitchClassClosure1x2(private val presenter: WeeklyTrainingPresenter) : (Success) -> Unit {
    override fun invoke(it: Success) {
        presenter.apply {
            with(view) {
                hideProgressView()
            }
            refreshWeeklyTraining()
        }
    }
}
