/*
 * A bottom sheet that lists equipment items as tappable rows and marks the selected ones with a
 * check. Its presenter holds all equipment, the caller's mutable selection list and the completion
 * callback. The presenter calls back into drawEquipments, selectEquipment, unselectEquipment and
 * closeView. The init block wires close, save and dismiss handling and sets the content view
 * before calling attach, so the presenter starts only once the sheet is fully set up.
 */
package com.obveria.trainingsdk.presentation.ui.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.databinding.TrainingsdkViewMoreEquipmentBottomSheetDialogBinding
import com.obveria.trainingsdk.databinding.TrainingsdkViewMoreItemBinding
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.presentation.presenter.MoreEquipmentsSelectorBottomSheetDialogPresenter

class MoreEquipmentsSelectorBottomSheetDialog(
    private val context: Context,
    private val equipments: List<Material>,
    private val selectedEquipments: MutableList<Material>,
    private val callback: () -> Unit
) :
    BottomSheetDialog(context), MoreEquipmentsSelectorBottomSheetDialogPresenter.MoreEquipmentsSelectorBottomSheetDialogView {

    /**
     * Initialised before the init block runs because it is declared above it, so the buttons and
     * containers exist when listeners are attached.
     */
    private val binding = TrainingsdkViewMoreEquipmentBottomSheetDialogBinding.inflate(layoutInflater)

    /**
     * Lazily constructed, so the presenter is first created by the attach call in init.
     */
    private val presenter by lazy { MoreEquipmentsSelectorBottomSheetDialogPresenter(this, Executor(), equipments, selectedEquipments, callback) }

    init {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            presenter.onSaveClicked()
        }

        // Any dismissal, whether from the close button, closeView or the sheet itself, ends in
        // presenter.onDismiss.
        setOnDismissListener {
            presenter.onDismiss()
        }

        setContentView(binding.root)

        presenter.attach()

    }

    override fun drawEquipments(equipments: List<Material>) {
        equipments.forEach {equipment ->
            val moreEquipmentBinding = TrainingsdkViewMoreItemBinding.inflate(layoutInflater, binding.equipmentsContainer, true)
            // For an equipment with id 3 the tag is equipment_3, and the select and unselect
            // methods use that tag to find the row again.
            moreEquipmentBinding.root.tag = "equipment_${equipment.id}"
            moreEquipmentBinding.title.text = equipment.name
            moreEquipmentBinding.itemContainer.setOnClickListener { presenter.onEquipmentClicked(equipment) }
        }
    }

    override fun selectEquipment(equipment: Material) {
        // Relies on drawEquipments having already added a row tagged with this equipment's id.
        val moreEquipmentContainer = binding.equipmentsContainer.findViewWithTag<ConstraintLayout>("equipment_${equipment.id}")
        moreEquipmentContainer.findViewById<AppCompatImageView>(R.id.check).visibility = View.VISIBLE
    }

    override fun unselectEquipment(equipment: Material) {
        val moreEquipmentContainer = binding.equipmentsContainer.findViewWithTag<ConstraintLayout>("equipment_${equipment.id}")
        // INVISIBLE keeps the check mark's space in the row, unlike GONE, so the title stays in
        // place.
        moreEquipmentContainer.findViewById<AppCompatImageView>(R.id.check).visibility = View.INVISIBLE
    }

    override fun getViewContext(): Context {
        return context
    }

    /**
     * The dismiss triggered here also runs the dismiss listener, which notifies the presenter.
     */
    override fun closeView() {
        dismiss()
    }

    override fun showProgressView() {

    }

    override fun hideProgressView() {

    }

}
