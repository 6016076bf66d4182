/*
 * Handles loaded training classes: draws and stores them, rebuilds the activity and equipment
 * selections from the current profile, then hides progress and offers the tutorial.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.domain.model.TrainingClass

internal class TrainingConfigurationBottomSheetDialogPresenterGetActivitiesClosure1x2(private val presenter: TrainingConfigurationBottomSheetDialogPresenter) :
        (List<TrainingClass>) -> Unit {
    override fun invoke(it: List<TrainingClass>) {
        presenter.view.drawActivities(it)
        presenter.allClasses = it
        // Held false while the selections are rebuilt, and set back to true only afterwards.
        presenter.showGoalPopups = false
        val currentProfile = CurrentTrainingProfile.instance.geValue()
        presenter.view.drawCurrentConfiguration(currentProfile)
        presenter.selectedActivities.clear()
        // A class is selected only when a profile exists and lists its id; a null profile selects
        // nothing.
        presenter.selectedActivities.addAll(presenter.allClasses.filter { currentProfile?.classes?.contains(it.id) == true })
        presenter.selectedEquipments.clear()
        // The profile stores the selected equipment ids as a comma-separated string
        presenter.selectedEquipments.addAll(presenter.allEquipment.filter {
            // An equipment value of "2,5" selects the materials with ids 2 and 5; allEquipment was
            // stored earlier by the equipment handler.
            currentProfile?.equipment?.split(",")?.contains(it.id.toString()) == true
        })
        presenter.showGoalPopups = true
        presenter.view.hideProgressView()
        presenter.showTutorialIfNeeded()
    }
}
