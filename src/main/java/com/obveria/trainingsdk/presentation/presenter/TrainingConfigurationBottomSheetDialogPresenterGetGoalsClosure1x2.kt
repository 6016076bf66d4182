/*
 * Handles loaded goals by drawing them and then requesting health problems, the next step in the
 * goals, health problems, equipment, activities chain.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal

internal class TrainingConfigurationBottomSheetDialogPresenterGetGoalsClosure1x2(private val presenter: TrainingConfigurationBottomSheetDialogPresenter) :
        (List<TrainingConfigurationGoal>) -> Unit {
    override fun invoke(it: List<TrainingConfigurationGoal>) {
        presenter.view.drawGoals(it)
        presenter.getHealthProblems()
    }
}
