/*
 * Success handler for the equipment request that stores the material list on the presenter, then
 * adds the current profile's selected equipment ids to equipmentSelectedList.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.Material

internal class TrainingProfilePresenterTryGetTrainingEquipmentClosure1x2(
    private val presenter: TrainingProfilePresenter
) : (List<Material>) -> Unit {
    override fun invoke(material: List<Material>) {
        presenter.equipment = material
        // A blank field skips parsing; otherwise "3,7" adds 3 and 7, and any part that is not a
        // number throws.
        if (presenter.currentTrainingProfile.geValue()!!.equipment.isNotBlank()) {
            // The profile stores the selected equipment ids as a comma separated list
            presenter.equipmentSelectedList.addAll(
                presenter.currentTrainingProfile.geValue()!!.equipment.trim().split(",").map(String::toLong)
            )
        }
    }
}
