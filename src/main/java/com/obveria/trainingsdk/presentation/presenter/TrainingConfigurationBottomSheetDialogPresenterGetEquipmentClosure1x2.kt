/*
 * Handles loaded equipment: draws and stores it, then either requests training classes or, with
 * classes disabled, finishes loading here.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.domain.model.Material

internal class TrainingConfigurationBottomSheetDialogPresenterGetEquipmentClosure1x2(private val presenter: TrainingConfigurationBottomSheetDialogPresenter) :
        (List<Material>) -> Unit {
    override fun invoke(it: List<Material>) {
        presenter.view.drawEquipment(it)
        presenter.allEquipment = it
        // Both branches end with hideProgressView and showTutorialIfNeeded; on the activity path
        // the activities handler makes those calls.
        if (TrainingSdk.config.trainingClassesEnabled) presenter.getActivities() else {
            presenter.view.hideProgressView()
            presenter.view.hideActivitiesInfo()
            presenter.showTutorialIfNeeded()
        }
    }
}
