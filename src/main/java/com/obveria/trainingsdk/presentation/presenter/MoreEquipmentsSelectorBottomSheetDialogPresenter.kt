/*
 * Drives a multi-select bottom sheet of materials. Attach draws the whole list and then marks each
 * already-selected item, clicks add or remove the material in the selection list, and dismissal
 * invokes the callback. That list belongs to the caller and is changed in place, so its contents
 * are the result when the callback runs.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.domain.model.Material

class MoreEquipmentsSelectorBottomSheetDialogPresenter(
    view: MoreEquipmentsSelectorBottomSheetDialogView,
    executor: Executor,
    private val equipments: List<Material>,
    private val selectedEquipments: MutableList<Material>,
    private val callback: (() -> (Unit)),
) : Presenter<MoreEquipmentsSelectorBottomSheetDialogPresenter.MoreEquipmentsSelectorBottomSheetDialogView>(
    executor,
    view
) {

    override fun attach() {
        view.drawEquipments(equipments)
        // Marking follows drawing, because selectEquipment acts on items drawEquipments has
        // placed.
        selectedEquipments.forEach {
            view.selectEquipment(it)
        }
    }

    override fun detach() {
    }

    fun onEquipmentClicked(equipment: Material) {
        // Toggle by equals: one click on a material listed twice removes one copy and unmarks it.
        if (selectedEquipments.contains(equipment)) {
            selectedEquipments.remove(equipment)
            view.unselectEquipment(equipment)
        } else {
            selectedEquipments.add(equipment)
            view.selectEquipment(equipment)
        }
    }

    /**
     * The callback fires here only, not in onSaveClicked.
     */
    fun onDismiss() {
        callback()
    }

    fun onSaveClicked() {
        view.closeView()
    }

    interface MoreEquipmentsSelectorBottomSheetDialogView : View {

        fun drawEquipments(equipments: List<Material>)
        fun selectEquipment(equipment: Material)
        fun unselectEquipment(equipment: Material)
        fun getViewContext(): Context
        fun closeView()
    }
}
