/*
 * Handles loaded health problems by drawing them and then requesting equipment, so each list loads
 * only after the previous one succeeds.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem

internal class TrainingConfigurationBottomSheetDialogPresenterGetHealthProblemsClosure1x2(private val presenter: TrainingConfigurationBottomSheetDialogPresenter) :
        (List<TrainingConfigurationHealthProblem>) -> Unit {
    override fun invoke(it: List<TrainingConfigurationHealthProblem>) {
        presenter.view.drawHealthProblems(it)
        presenter.getEquipment()
    }
}
