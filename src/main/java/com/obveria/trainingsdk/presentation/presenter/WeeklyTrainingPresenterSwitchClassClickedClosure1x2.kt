/*
 * Callback that takes the class categories loaded for one weekly training day, hides the
 * presenter's progress view, then shows a category selector for that day.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.ClassCategory
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay

internal class WeeklyTrainingPresenterSwitchClassClickedClosure1x2(
    private val presenter: WeeklyTrainingPresenter,
    private val trainingDay: WeeklyTrainingDay
) : (List<ClassCategory>) -> Unit {
    override fun invoke(classCategories: List<ClassCategory>) {
        presenter.apply {
            with(view) {
                hideProgressView()
                // The list is passed on as it arrives, even when empty.
                showClassCategorySelector(
                    classCategories,
                    trainingDay
                )
            }
        }
    }
}
