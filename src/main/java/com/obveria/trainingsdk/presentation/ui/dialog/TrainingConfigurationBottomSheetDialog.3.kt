package com.obveria.trainingsdk.presentation.ui.dialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkTrainingconfigurationItemViewBinding
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter

class TrainingConfigurationBottomSheetDialog(private val activity: FragmentActivity) :
    BottomSheetDialogFragment(),
    TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    override fun drawGoals(goals: List<TrainingConfigurationGoal>) {
        var previousView: Int? = null
        goals.filter { it.sport }.forEachIndexed { index, goal ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.goalsSportContainer,
                true
            )
            // Three items per row: the first column anchors to the start, the last to the end,
            // the middle one to both; each row sits below the last item of the previous row.
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.apply {
                if (previousView == null) {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    topToBottom = previousView!!
                }
                if (index % 3 != 2)
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID

                if (index % 3 != 0)
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.apply {
                layoutParams = linearLayoutParams
                id = View.generateViewId()
            }
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            item.root.tag = "goal_${goal.id}"
            item.itemText.text = goal.name
            if (goal.imageResource != 0)
                item.itemImage.setImageResource(goal.imageResource)
            else
                item.itemImage.visibility = View.GONE
            item.itemContainer.setOnClickListener {
                presenter.onGoalClicked(goal)
            }
        }
        previousView = null
        goals.filter { !it.sport }.forEachIndexed { index, goal ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.goalsFitnessContainer,
                true
            )
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.apply {
                if (previousView == null) topToTop =
                    ConstraintLayout.LayoutParams.PARENT_ID else topToBottom = previousView!!
                if (index % 3 != 2) startToStart =
                    ConstraintLayout.LayoutParams.PARENT_ID
                if (index % 3 != 0) endToEnd =
                    ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.layoutParams = linearLayoutParams
            item.root.id = View.generateViewId()
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            item.root.tag = "goal_${goal.id}"
            item.itemText.text = goal.name
            if (goal.imageResource != 0)
                item.itemImage.setImageResource(goal.imageResource)
            else
                item.itemImage.visibility = View.GONE
            item.itemContainer.setOnClickListener {
                presenter.onGoalClicked(goal)
            }
        }
    }

    override fun drawHealthProblems(healthProblems: List<TrainingConfigurationHealthProblem>) {
        var previousView: Int? = null
        healthProblems.forEachIndexed { index, healthProblem ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.healthproblemsContainer,
                true
            )
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.apply {
                if (previousView == null) topToTop =
                    ConstraintLayout.LayoutParams.PARENT_ID else topToBottom = previousView!!
                if (index % 3 != 2) startToStart =
                    ConstraintLayout.LayoutParams.PARENT_ID
                if (index % 3 != 0) endToEnd =
                    ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.layoutParams = linearLayoutParams
            item.root.id = View.generateViewId()
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            item.root.tag = "pathology_${healthProblem.id}"
            item.itemText.text = healthProblem.name
            if (healthProblem.imageResource != 0)
                item.itemImage.setImageResource(healthProblem.imageResource)
            else
                item.itemImage.visibility = View.GONE
            item.itemContainer.setOnClickListener {
                presenter.onHealthProblemClicked(healthProblem)
            }
        }
    }

    override fun drawEquipment(equipments: List<Material>) {
        var previousView: Int? = null
        equipments.filter { it.principal }.forEachIndexed { index, equipment ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.equipmentContainer,
                true
            )
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.apply {
                if (previousView == null) topToTop =
                    ConstraintLayout.LayoutParams.PARENT_ID else topToBottom = previousView!!
                if (index % 3 != 2) startToStart =
                    ConstraintLayout.LayoutParams.PARENT_ID
                if (index % 3 != 0) endToEnd =
                    ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.layoutParams = linearLayoutParams
            item.root.id = View.generateViewId()
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            item.root.tag = "equipment_${equipment.id}"
            item.itemText.text = equipment.name
            if (equipment.imageResource != 0)
                item.itemImage.setImageResource(equipment.imageResource)
            else
                item.itemImage.visibility = View.GONE
            item.itemContainer.setOnClickListener {
                presenter.onEquipmentClicked(equipment)
            }
        }

        // Trailing "more" item in the end column that opens the full equipment list
        val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
            activity.layoutInflater,
            binding.equipmentContainer,
            true
        )
        val linearLayoutParams: ConstraintLayout.LayoutParams =
            item.root.layoutParams as ConstraintLayout.LayoutParams
        linearLayoutParams.apply {
            topToBottom = previousView!!
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        item.root.layoutParams = linearLayoutParams
        item.itemText.text = getString(R.string.training_profile_equipment_more)
        item.itemImage.setImageResource(R.drawable.trainingsdk_ic_more)
        item.root.tag = "equipment_more"
        item.itemContainer.setOnClickListener { presenter.onMoreEquipmentsClicked(equipments) }
    }

}
