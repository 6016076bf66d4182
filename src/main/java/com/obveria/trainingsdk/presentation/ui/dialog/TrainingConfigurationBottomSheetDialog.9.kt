package com.obveria.trainingsdk.presentation.ui.dialog

import android.os.Handler
import android.os.Looper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager

/**
 * Bubble tutorial displays: each one scrolls the sheet to its section title and then
 * shows a description bubble anchored to that section's container.
 */
class TrainingConfigurationBottomSheetDialog : BottomSheetDialogFragment(),
    TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    override fun showBubbleForDuration(function: () -> Unit) {
        binding.scroll.smoothScrollTo(0, binding.durationTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.durationContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_duration_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForTrainingDays(function: () -> Unit) {
        binding.scroll.smoothScrollTo(0, binding.daysTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.daysContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_days_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForGoals(function: () -> Unit) {
        binding.scroll.smoothScrollTo(0, binding.goalSportTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.goalsFitnessContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_goal_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForHealthProblems(function: () -> Unit) {
        binding.scroll.smoothScrollTo(0, binding.healthproblemTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.healthproblemsContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_healthproblem_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForFitnessLevel(function: () -> Unit) {
        binding.scroll.smoothScrollTo(0, binding.nivelentrenamientoTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.nivelentrenamientoContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_nivelentrenamiento_description),
                    0.7f,
                    function)
            )
        }, 200)
    }
    override fun showBubbleForExerciseDifficulty(function: () -> Unit) {

        binding.scroll.smoothScrollTo(0, binding.dificultadejerciciosTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.dificultadejerciciosContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_exerciseddifficulty_description),
                    0.7f,
                    function)
            )
        }, 200)
    }
    override fun showBubbleForTrainingPlace(function: () -> Unit) {

        binding.scroll.smoothScrollTo(0, binding.trainingplaceTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.trainingplaceContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_trainingplace_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForEquipment(function: () -> Unit) {

        binding.scroll.smoothScrollTo(0, binding.equipmentTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                anchor = binding.equipmentContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_equipment_description),
                    0.7f,
                    function)
            )
        }, 200)
    }
}
