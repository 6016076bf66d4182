/*
 * Resyncs activity marks in the view: each activity in the given list is unselected, then each
 * entry in the presenter's selectedActivities is selected again.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.TrainingClass

class TrainingConfigurationBottomSheetDialogPresenterOnMoreActivitiesClickedClosure(
    private val activities: List<TrainingClass>,
    private val presenter: TrainingConfigurationBottomSheetDialogPresenter
) : () -> Unit {
    override fun invoke() {
        activities.forEach {
            clearSelectedActivity(activity = it)
        }
        // This runs after the clearing loop, so the presenter's selection overrides any stale
        // marks.
        presenter.selectedActivities.forEach {

            presenter.view.selectActivity(activity = it)

        }
    }

    private fun clearSelectedActivity(activity: TrainingClass) {
        presenter.view.unselectActivity(activity = activity)

    }
}
