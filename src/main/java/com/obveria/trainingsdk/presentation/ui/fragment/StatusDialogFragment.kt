/*
 * Shows a full-height bottom sheet where the user picks an energy level and a three-option change
 * selector. For the first selector option it also asks for a training place, a cardio type and
 * equipment, and it reports the result through StatusOptionClickListener. Click handlers store
 * each choice in an integer field (-1 while unset) or in the selectedEquipment list, and every
 * change repaints its whole option group. Equipment items are built at runtime from the principal
 * materials, plus a trailing "more" item that opens MoreEquipmentsSelectorBottomSheetDialog on the
 * same list. The submit button checks the fields, dismisses the sheet and then calls the listener,
 * while a two-bubble tutorial is chained through balloon callbacks when BubblesTutorialManager
 * reports it pending.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkDialogStatusBinding
import com.obveria.trainingsdk.databinding.TrainingsdkTrainingconfigurationItemViewBinding
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.trainingsdk.presentation.ui.dialog.MoreEquipmentsSelectorBottomSheetDialog

/**
 * Receives every material and the listener through its constructor: the full list feeds the "more"
 * dialog, while only principal materials get inline items.
 */
class StatusDialogFragment(
    private val equipment: List<Material>,
    private val statusOptionClickListener: StatusOptionClickListener
) : BottomSheetDialogFragment() {

    private lateinit var binding: TrainingsdkDialogStatusBinding
    private lateinit var btm: BubblesTutorialManager
    /**
     * Counts the tutorial steps taken. It is incremented before each step and never reset, so one
     * instance walks the sequence at most once.
     */
    private var currentTutorialStep: Int = 0

    /**
     * Each selection field holds -1 until chosen. Energy takes 0 to 3, place takes 1 (indoor) or 2
     * (outdoor), and cardio type takes 0 (run) or 1 (stopped), as written by the click handlers
     * below.
     */
    private var selectedEnergy = -1
    private var selectedTrainingPlace = -1
    private var selectedCardioType = -1
    /**
     * Keeps materials in the order they were picked, so the submitted id string follows that
     * order. The same list object is handed to the "more" dialog.
     */
    private val selectedEquipment = ArrayList<Material>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing runs when the dialog is shown rather than when it is created, so setupFullHeight
        // works on the sheet as displayed.
        dialog.setOnShowListener {
            val dialogOnShow = it as BottomSheetDialog
            setupFullHeight(dialogOnShow)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingsdkDialogStatusBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dismiss() }

        // Preselects option 2, whose submission sends null equipment. This call runs before the
        // click listener below is registered.
        binding.statusChangeTrainingSelector.setOptionSelected(2)
        binding.statusChangeTrainingSelector.setOnOptionClickListener { option ->
            // Training place and equipment can only be changed with the first option
            val changesVisibility = if (option == 1) View.VISIBLE else View.GONE
            binding.indoorOptionContainer.visibility = changesVisibility
            binding.outdoorOptionContainer.visibility = changesVisibility
            binding.equipmentContainer.visibility = changesVisibility
        }

        binding.button.setOnClickListener {
            // Energy never returns to -1 after the performClick below, so this check mostly guards
            // against the selector having no option.
            if (selectedEnergy != -1 && binding.statusChangeTrainingSelector.getOptionSelected() != -1) {
                // Place and cardio type are required only for option 1. Indoor already sets cardio
                // type 0, while outdoor resets it to -1, so run or stopped must then be picked;
                // otherwise the click does nothing.
                if (binding.statusChangeTrainingSelector.getOptionSelected() != 1 || (selectedTrainingPlace != -1 && selectedCardioType != -1)) {
                    // The sheet is dismissed before the listener is called.
                    dismiss()
                    // Equipment is null for option 2 and otherwise the picked ids joined by
                    // commas. For example, ids 4 then 9 give "4,9", and an empty selection gives
                    // an empty string.
                    statusOptionClickListener.onStatusOptionClicked(
                        selectedEnergy,
                        selectedTrainingPlace,
                        selectedCardioType,
                        if (binding.statusChangeTrainingSelector.getOptionSelected() == 2)
                            null
                        else
                            selectedEquipment.map { it.id }.joinToString(",")
                    )
                }
            }
        }

        // Each energy option writes its index 0 to 3 and repaints all four options.
        binding.agotadoOptionContainer.setOnClickListener { changeSelectedEnergy(0) }
        binding.regularOptionContainer.setOnClickListener { changeSelectedEnergy(1) }
        binding.bienOptionContainer.setOnClickListener { changeSelectedEnergy(2) }
        binding.superOptionContainer.setOnClickListener { changeSelectedEnergy(3) }
        // The programmatic click comes after the listeners exist, so it sets the default energy to
        // 2 and paints it as selected.
        binding.bienOptionContainer.performClick()

        // Indoor sets the place and fills in cardio type 0, which satisfies the submit check
        // without showing the cardio options.
        binding.indoorOptionContainer.setOnClickListener {
            changeSelectedTrainingPlace(1)
            changeSelectedCardioType(0)
        }
        // Outdoor clears the cardio type and reveals the cardio options through
        // changeSelectedTrainingPlace, so one must be picked before submitting.
        binding.outdoorOptionContainer.setOnClickListener {
            changeSelectedCardioType(-1)
            changeSelectedTrainingPlace(2)
        }
        binding.runOptionContainer.setOnClickListener { changeSelectedCardioType(0) }
        binding.stoppedOptionContainer.setOnClickListener { changeSelectedCardioType(1) }

        binding.statusInfo.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.training_status_energy_info))
                .setPositiveButton(getString(R.string.training_accept), null)
                .show()
        }
        binding.changesInfo.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.training_status_changes_info))
                .setPositiveButton(getString(R.string.training_accept), null)
                .show()
        }

        // Principal equipment is laid out in rows of three; each row hangs below the last item of the previous one
        var previousEquipmentRowId: Int? = null
        // Grid position follows index % 3: 0 gets only a start constraint (left), 1 gets start and
        // end (centred), and 2 gets only end (right). Items 0 to 2 are tied to the parent top, and
        // items 3 to 5 hang below item 2.
        equipment.filter { it.principal }.forEachIndexed { index, materia ->
            val equipmentItem = TrainingsdkTrainingconfigurationItemViewBinding
                .inflate(
                    requireActivity().layoutInflater,
                    binding.equipmentContainer,
                    true
                )
            val params = equipmentItem.root.layoutParams as ConstraintLayout.LayoutParams
            if (previousEquipmentRowId == null) params.topToTop =
                ConstraintLayout.LayoutParams.PARENT_ID
            else params.topToBottom = previousEquipmentRowId!!
            if (index % 3 != 2) params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            if (index % 3 != 0) params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

            equipmentItem.root.layoutParams = params
            equipmentItem.root.id = View.generateViewId()
            // Only the third item of each row becomes the anchor for the next row.
            if (index % 3 == 2) previousEquipmentRowId = equipmentItem.root.id
            // The tag is how selectEquipment and unselectEquipment find this view later; materials
            // without an inline item have no tagged view.
            equipmentItem.root.tag = "equipment_${materia.id}"
            equipmentItem.itemText.text = materia.name
            // An image resource of 0 is treated as no image, and the icon is hidden.
            if (materia.imageResource != 0) {
                equipmentItem.itemImage.setImageResource(materia.imageResource)
            } else {
                equipmentItem.itemImage.visibility = View.GONE
            }

            // Toggles membership in selectedEquipment and repaints only this item.
            equipmentItem.itemContainer.setOnClickListener {
                if (selectedEquipment.contains(materia)) {
                    selectedEquipment.remove(materia)
                    unselectEquipment(materia)
                } else {
                    selectedEquipment.add(materia)
                    selectEquipment(materia)
                }
            }
        }

        // The "more" item takes the right slot of the last row. With 4 principal items it shares
        // the row of item 3; with 3 or 6 the last row is full, so it starts a new row below item 2
        // or 5, and with none it sits at the top.
        val equipmentItem = TrainingsdkTrainingconfigurationItemViewBinding
            .inflate(
                requireActivity().layoutInflater,
                binding.equipmentContainer,
                true
            )
        val params = equipmentItem.root.layoutParams as ConstraintLayout.LayoutParams
        if (previousEquipmentRowId == null) params.topToTop =
            ConstraintLayout.LayoutParams.PARENT_ID
        else params.topToBottom = previousEquipmentRowId!!
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        equipmentItem.root.layoutParams = params

        equipmentItem.itemText.text = requireContext().getString(R.string.training_profile_equipment_more)
        equipmentItem.itemImage.setImageResource(R.drawable.trainingsdk_ic_more)
        equipmentItem.root.tag = "equipment_more"
        equipmentItem.itemContainer.setOnClickListener {
            // The dialog receives the full material list rather than only the principal ones,
            // along with the same selectedEquipment object.
            MoreEquipmentsSelectorBottomSheetDialog(
                context = requireContext(),
                equipments = equipment,
                selectedEquipments = selectedEquipment,
                callback = {
                    // Refresh the selection state of the visible equipment items
                    equipment.forEach {
                        // Materials without an inline item are looked up too; their tag search
                        // finds nothing and they are skipped.
                        if (selectedEquipment.contains(it)) selectEquipment(it) else unselectEquipment(it)
                    }
                }
            ).show()
        }

        // Runs last, after every view the bubbles anchor to has been set up.
        showTutorialIfNeeded()
    }

    /**
     * Does nothing when no view carries this material's tag, as with non-principal materials.
     */
    fun selectEquipment(equipment: Material) {
        val equipmentItem =
            binding.equipmentContainer
                .findViewWithTag<LinearLayoutCompat>("equipment_${equipment.id}")
        if (equipmentItem != null) {
            selectItem(
                container = equipmentItem,
                image = equipmentItem.findViewById(R.id.item_image),
                text = equipmentItem.findViewById(R.id.item_text)
            )
        }
    }

    /**
     * Mirrors selectEquipment, applying the unselected styling.
     */
    fun unselectEquipment(equipment: Material) {
        val equipmentItem =
            binding.equipmentContainer
                .findViewWithTag<LinearLayoutCompat>("equipment_${equipment.id}")
        if (equipmentItem != null) {
            unselectItem(
                container = equipmentItem,
                image = equipmentItem.findViewById(R.id.item_image),
                text = equipmentItem.findViewById(R.id.item_text)
            )
        }
    }

    /**
     * Applies the same styling as drawAsSelected, but takes the item views found by id and allows
     * a missing image.
     */
    private fun selectItem(
        container: LinearLayoutCompat,
        image: AppCompatImageView?,
        text: AppCompatTextView
    ) {
        container.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.trainingsdk_training_configuration_item_selected
        )
        image?.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.training_white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        text.setTextColor(requireContext().getColor(R.color.training_white))
    }

    private fun unselectItem(
        container: LinearLayoutCompat,
        image: AppCompatImageView?,
        text: AppCompatTextView
    ) {
        container.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.trainingsdk_training_configuration_item_not_selected
        )
        image?.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.training_grey),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        text.setTextColor(
            requireContext().getColor(R.color.training_grey)
        )
    }

    private fun changeSelectedEnergy(option: Int) {
        selectedEnergy = option
        updateSelectedEnergyUI()
    }

    /**
     * Resets all four options, then paints the one matching selectedEnergy; any other value, such
     * as -1, leaves all four unselected.
     */
    private fun updateSelectedEnergyUI() {
        drawAsNotSelected(
            optionContainer = binding.agotadoOptionContainer,
            optionImageView = binding.agotadoOptionImage,
            optionText = binding.agotadoOptionText
        )
        drawAsNotSelected(
            optionContainer = binding.regularOptionContainer,
            optionImageView = binding.regularOptionImage,
            optionText = binding.regularOptionText
        )
        drawAsNotSelected(
            optionContainer = binding.bienOptionContainer,
            optionImageView = binding.bienOptionImage,
            optionText = binding.bienOptionText
        )
        drawAsNotSelected(
            optionContainer = binding.superOptionContainer,
            optionImageView = binding.superOptionImage,
            optionText = binding.superOptionText
        )

        when (selectedEnergy) {
            0 -> drawAsSelected(
                optionContainer = binding.agotadoOptionContainer,
                optionImageView = binding.agotadoOptionImage,
                optionText = binding.agotadoOptionText
            )

            1 -> drawAsSelected(
                optionContainer = binding.regularOptionContainer,
                optionImageView = binding.regularOptionImage,
                optionText = binding.regularOptionText
            )

            2 -> drawAsSelected(
                optionContainer = binding.bienOptionContainer,
                optionImageView = binding.bienOptionImage,
                optionText = binding.bienOptionText
            )

            3 -> drawAsSelected(
                optionContainer = binding.superOptionContainer,
                optionImageView = binding.superOptionImage,
                optionText = binding.superOptionText
            )
        }
    }

    /**
     * Cardio options are shown only for place 2 and hidden for any other value.
     */
    private fun changeSelectedTrainingPlace(option: Int) {
        selectedTrainingPlace = option
        updateSelectedTrainingPlaceUI()

        if (option == 2) {
            binding.cardioTypeTitle.visibility = View.VISIBLE
            binding.cardioTypeOptionsContainer.visibility = View.VISIBLE
        } else {
            binding.cardioTypeTitle.visibility = View.GONE
            binding.cardioTypeOptionsContainer.visibility = View.GONE
        }
    }

    private fun updateSelectedTrainingPlaceUI() {
        drawAsNotSelected(
            optionContainer = binding.indoorOptionContainer,
            optionImageView = binding.indoorOptionImage,
            optionText = binding.indoorOptionText
        )
        drawAsNotSelected(
            optionContainer = binding.outdoorOptionContainer,
            optionImageView = binding.outdoorOptionImage,
            optionText = binding.outdoorOptionText
        )

        // Repaints both place options; a value of -1 leaves both unselected.
        when (selectedTrainingPlace) {
            1 -> drawAsSelected(
                optionContainer = binding.indoorOptionContainer,
                optionImageView = binding.indoorOptionImage,
                optionText = binding.indoorOptionText
            )

            2 -> drawAsSelected(
                optionContainer = binding.outdoorOptionContainer,
                optionImageView = binding.outdoorOptionImage,
                optionText = binding.outdoorOptionText
            )
        }
    }

    private fun changeSelectedCardioType(option: Int) {
        selectedCardioType = option
        updateSelectedCardioTypeUI()
    }

    private fun updateSelectedCardioTypeUI() {
        drawAsNotSelected(
            optionContainer = binding.runOptionContainer,
            optionImageView = binding.runOptionImage,
            optionText = binding.runOptionText
        )
        drawAsNotSelected(
            optionContainer = binding.stoppedOptionContainer,
            optionImageView = binding.stoppedOptionImage,
            optionText = binding.stoppedOptionText
        )

        // After outdoor resets the cardio type to -1, both run and stopped are drawn unselected.
        when (selectedCardioType) {
            0 -> drawAsSelected(
                optionContainer = binding.runOptionContainer,
                optionImageView = binding.runOptionImage,
                optionText = binding.runOptionText
            )

            1 -> drawAsSelected(
                optionContainer = binding.stoppedOptionContainer,
                optionImageView = binding.stoppedOptionImage,
                optionText = binding.stoppedOptionText
            )
        }
    }

    /**
     * Unselected look: the not-selected background, a grey icon tint (SRC_IN keeps only the icon's
     * shape) and grey text.
     */
    private fun drawAsNotSelected(
        optionContainer: LinearLayoutCompat,
        optionImageView: AppCompatImageView,
        optionText: MaterialTextView
    ) {
        optionContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.trainingsdk_training_configuration_item_not_selected
        )
        optionImageView.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.training_grey),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        optionText.setTextColor(
            requireContext().getColor(R.color.training_grey)
        )
    }

    /**
     * Selected look: the selected background with white icon tint and white text.
     */
    private fun drawAsSelected(
        optionContainer: LinearLayoutCompat,
        optionImageView: AppCompatImageView,
        optionText: MaterialTextView
    ) {
        optionContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.trainingsdk_training_configuration_item_selected
        )
        optionImageView.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.training_white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        optionText.setTextColor(
            requireContext().getColor(R.color.training_white)
        )
    }

    /**
     * Creates btm on every view creation. When the tutorial is pending, the first step is posted
     * to the main thread 300 ms later.
     */
    private fun showTutorialIfNeeded() {
        btm = BubblesTutorialManager(requireContext())
        if (btm.isTrainingStatusTutorialPending()) {
            Handler(Looper.getMainLooper()).postDelayed({ showNextTutorialStep() }, 300L)
        }
    }

    /**
     * Each call advances one step: step 1 anchors a bubble to the energy options, step 2 anchors
     * one to the change selector, and step 3 marks the tutorial seen. Each bubble's trailing
     * lambda calls back here, so the seen flag is set only after that lambda has run for both
     * bubbles; numbers above 3 do nothing.
     */
    private fun showNextTutorialStep() {
        currentTutorialStep++

        when (currentTutorialStep) {
            1 -> {
                BubblesTutorialManager.showBottomBubble(
                    view = binding.statusOptionsContainer,
                    balloon = BubblesTutorialManager.generateBalloon(
                        context = requireContext(),
                        text = getString(R.string.training_status_energy_info),
                        arrowPosition = 0.7f
                    ) {
                        showNextTutorialStep()
                    }
                )
            }

            2 -> {
                BubblesTutorialManager.showBottomBubble(
                    view = binding.statusChangeTrainingSelector,
                    balloon = BubblesTutorialManager.generateBalloon(
                        context = requireContext(),
                        text = getString(R.string.training_status_changes_info),
                        arrowPosition = 0.7f
                    ) {
                        showNextTutorialStep()
                    }
                )
            }

            3 -> btm.setTrainingStatusTutorialAsSeen()
        }
    }

    /**
     * Stretches the sheet to the window height and sets it to the expanded state, so it opens at
     * full size.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.training_white)
        )
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()

        // If the sheet has no layout params, its height stays unchanged.
        layoutParams?.let {
            it.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns the display height in pixels from the host's window manager. The context is cast to
     * AppCompatActivity, so the fragment must be hosted by one.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    // Clases/interfaces
    interface StatusOptionClickListener {
        /**
         * Receives the selections as stored: energy 0 to 3, place and cardio type possibly -1 when
         * the selector option is not 1, and equipment null for option 2.
         */
        fun onStatusOptionClicked(
            energy: Int,
            trainingPlace: Int,
            cardioType: Int,
            equipment: String?
        )
    }
}
