/*
 * Shows a bottom sheet for a training goal and checks what the user enters. attach chooses what
 * the view draws from the constructor's goal flags and its stored rhythm and date. onAcceptClicked
 * checks the entered values against the goal passed in, then hands them to the listener and closes
 * the view.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal

class TrainingConfigurationGoalBottomSheetDialogPresenter(
    view: TrainingConfigurationGoalBottomSheetDialogView,
    executor: Executor,
    private val goal: TrainingConfigurationGoal,
    private val listener: TrainingConfigurationGoalListener,
    private val rhythm: String?,
    private val date: String?
) : Presenter<TrainingConfigurationGoalBottomSheetDialogPresenter.TrainingConfigurationGoalBottomSheetDialogView>(
    executor, view
) {
    override fun attach() {
        // Both flags draw rhythm and date, pace alone draws rhythm, and any other case, sport
        // alone included, draws only the date.
        if (goal.pace && goal.sport) {
            view.drawCurrentGoalInfo(rhythm, date)
        } else if (goal.pace) {
            view.drawCurrentGoalInfoRhythm(rhythm)
        } else {
            view.drawCurrentGoalInfoDate(date)
        }
    }

    override fun detach() {

    }


    fun onCloseClicked() {
        view.closeView()

    }


    fun onAcceptClicked(
        goal: TrainingConfigurationGoal,
        rhythm: String,
        date: String
    ) {
        // An empty date fails whenever pace is false.
        if (date.isEmpty() && !goal.pace) {
            view.showMissingFieldsError()
        } else if ((rhythm.isEmpty() && goal.pace) || (date.isEmpty() && goal.sport)) {
            view.showMissingFieldsError()
        } else {
            // This goal parameter hides the constructor's goal. The listener gets the values
            // before the view closes.
            listener.onDialogClosed(goal, rhythm, date)
            view.closeView()
        }
    }

    interface TrainingConfigurationGoalListener {
        fun onDialogClosed(
            goal: TrainingConfigurationGoal,
            rhythm: String,
            date: String
        )
    }

    interface TrainingConfigurationGoalBottomSheetDialogView : Presenter.View {
        fun showMissingFieldsError()
        fun drawCurrentGoalInfo(rhythm: String?, date: String?)
        fun drawCurrentGoalInfoDate(date: String?)
        fun drawCurrentGoalInfoRhythm(rhythm: String?)
        fun closeView()
    }
}
