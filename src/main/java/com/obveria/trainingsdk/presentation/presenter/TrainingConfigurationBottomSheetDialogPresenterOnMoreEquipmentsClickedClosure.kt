/*
 * Resyncs equipment marks in the view: each item in the given list is unselected, then each entry
 * in the presenter's selectedEquipments is selected again.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.Material

class TrainingConfigurationBottomSheetDialogPresenterOnMoreEquipmentsClickedClosure(
    private val equipment: List<Material>,
    private val presenter: TrainingConfigurationBottomSheetDialogPresenter
) : () -> Unit {
    override fun invoke() {
        equipment.forEach {
            clearSelectedEquipment(equipment = it)
        }
        // This runs after the clearing loop, so the presenter's selection overrides any stale
        // marks.
        presenter.selectedEquipments.forEach {

            presenter.view.selectEquipment(equipment = it)
        }
    }

    private fun clearSelectedEquipment(equipment: Material) {
        presenter.view.unselectEquipment(equipment = equipment)

    }
}
