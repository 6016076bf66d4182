/*
 * Callback for the loaded weekly days: it hides the progress view, replaces weeklyTraining with
 * the received list, recomputes isSportWorkout, reselects currentDay and may then show the
 * tutorial.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay

internal class WeeklyTrainingPresenterRefreshWeeklyTrainingClosure1x2(
    private val presenter: WeeklyTrainingPresenter
) : (List<WeeklyTrainingDay>) -> Unit {

    companion object {
        private const val TYPE_SPORT = "sport"
    }

    override fun invoke(weeklyTrainingList: List<WeeklyTrainingDay>) {
        presenter.apply {
            with(view) {
                hideProgressView()
            }
            weeklyTraining.clear()
            weeklyTraining.addAll(weeklyTrainingList)
            // True if any day has type "sport"; an empty list gives false.
            isSportWorkout = weeklyTraining.find { it.type == TYPE_SPORT } != null
            onWeekDayClicked(currentDay)

            val sharedPreferences = view.viewContext.getSharedPreferences(
                "TRAININGSDK_PREFS_PROFILE",
                Context.MODE_PRIVATE
            )

            // A missing PROFILE_FILLED flag counts as false, so the tutorial is skipped.
            if (sharedPreferences.getBoolean("PROFILE_FILLED", false)) {
                showTutorialIfNeeded()
            }
        }
    }
}
