/*
 * Success callback for the equipment request that hands the fetched material list to the
 * presenter's view for its feel-status panel.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.Material

internal class WeeklyTrainingPresenterTryGetTrainingEquipmentClosure1x2(private val presenter: WeeklyTrainingPresenter) :
    (List<Material>) -> Unit {

    override fun invoke(material: List<Material>) {
        // The list goes through unchanged, so an empty list still reaches the panel.
        presenter.view.let { view ->
            view.showFeelStatusPanelView(material)
        }
    }
}
