package com.obveria.trainingsdk.presentation.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkTrainingconfigurationItemViewBinding
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationGoalBottomSheetDialogPresenter
import kotlin.math.min

class TrainingConfigurationBottomSheetDialog(
        private val activity: FragmentActivity
) : BottomSheetDialogFragment(),
        TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    sealed class TrainingLevel {
        object Easy : TrainingLevel()
        object Hard : TrainingLevel()
        object Medium : TrainingLevel()
    }

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    override fun drawActivities(activities: List<TrainingClass>) {
        var prevId: Int? = null

        // Items are laid out in rows of three; the ninth slot becomes the "more" entry.
        val activitiesToShow = activities.subList(0, min(activities.size, 9))
        activitiesToShow.forEachIndexed { index, trainingClass ->
            val activityView = TrainingsdkTrainingconfigurationItemViewBinding.inflate(activity.layoutInflater, binding.activitiesContainer, true)
            val lp = activityView.root.layoutParams as ConstraintLayout.LayoutParams
            if (prevId == null) {
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                lp.topToBottom = prevId as Int
            }
            if ((index % 3) != 2) {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            if ((index % 3) != 0) {
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            activityView.root.layoutParams = lp
            activityView.root.id = View.generateViewId()
            if (index % 3 == 2) {
                prevId = activityView.root.id
            }

            if (index in 0..7) {
                activityView.itemText.text = trainingClass.name
                val imageResource = trainingClass.imageResource
                if (imageResource != 0) {
                    activityView.itemImage.setImageResource(imageResource)
                } else {
                    activityView.itemImage.visibility = View.GONE
                }

                activityView.root.tag = "activity_${trainingClass.id}"
            } else {
                activityView.itemText.text = getString(R.string.training_profile_activities_more)
                activityView.itemImage.setImageResource(R.drawable.trainingsdk_ic_more)

                activityView.root.tag = "activity_more"
            }

            activityView.itemContainer.setOnClickListener {
                if (index in 0..7) {
                    getPresenter().onActivityClicked(trainingClass)
                } else {
                    getPresenter().onMoreActivitiesClicked(activities)
                }
            }
        }
    }

    override fun hideActivitiesInfo() {
        binding.activitiesContainer.visibility = View.GONE
        binding.activitiesInfo.visibility = View.GONE
        binding.activitiesTitle.visibility = View.GONE
    }

    override fun selectGoal(goal: TrainingConfigurationGoal) {
        val goalView = if (goal.sport) {
            binding.goalsSportContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        } else {
            binding.goalsFitnessContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        }

        goalView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            selectItem(view, itemImage, itemText)
        }
    }

    override fun unselectGoal(goal: TrainingConfigurationGoal) {
        val goalView = if (goal.sport) {
            binding.goalsSportContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        } else {
            binding.goalsFitnessContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        }

        goalView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            unselectItem(view, itemImage, itemText)
        }
    }

    override fun showPopupForGoal(goal: TrainingConfigurationGoal, rhythm: String?, date: String?) {
        val dialog = TrainingConfigurationGoalBottomSheetDialog(
                activity,
                goal,
                object : TrainingConfigurationGoalBottomSheetDialogPresenter.TrainingConfigurationGoalListener {
                    override fun onDialogClosed(
                            goal: TrainingConfigurationGoal,
                            rhythm: String?,
                            date: String?
                    ) {
                        getPresenter().saveGoalInfo(goal.id, rhythm, date)
                    }
                },
                rhythm,
                date
        )

        dialog.show()
    }

    override fun selectHealthProblem(healthProblem: TrainingConfigurationHealthProblem) {
        val healthproblemsView = binding.healthproblemsContainer.findViewWithTag("pathology_${healthProblem.id}") as LinearLayoutCompat?

        healthproblemsView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            selectItem(view, itemImage, itemText)
        }
    }

    override fun unselectHealthProblem(healthProblem: TrainingConfigurationHealthProblem) {
        val healthproblemsView = binding.healthproblemsContainer.findViewWithTag("pathology_${healthProblem.id}") as LinearLayoutCompat?

        healthproblemsView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            unselectItem(view, itemImage, itemText)
        }
    }

    override fun selectTrainingLevel(trainingLevel: TrainingLevel) {
        when (trainingLevel) {
            TrainingLevel.Easy -> {
                val view = binding.nivelentrenamientoEasy
                val itemImage = binding.nivelentrenamientoEasyImage
                val itemText = binding.nivelentrenamientoEasyText

                selectItem(view, itemImage, itemText)
            }
            TrainingLevel.Medium -> {
                val view = binding.nivelentrenamientoMedium
                val itemImage = binding.nivelentrenamientoMediumImage
                val itemText = binding.nivelentrenamientoMediumText

                selectItem(view, itemImage, itemText)
            }
            TrainingLevel.Hard -> {
                val view = binding.nivelentrenamientoHard
                val itemImage = binding.nivelentrenamientoHardImage
                val itemText = binding.nivelentrenamientoHardText

                selectItem(view, itemImage, itemText)
            }
        }
    }
}
