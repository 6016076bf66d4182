package com.obveria.trainingsdk.presentation.ui.dialog

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.trainingsdk.presentation.ui.custom.GeneratingWorkoutDialog
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog

// Bottom sheet dialog for configuring a training, with the nested marker types
// for durations, difficulty, days, levels and places.
class TrainingConfigurationBottomSheetDialog: BottomSheetDialogFragment(), TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
    private val activity: FragmentActivity = requireActivity()
    private val progressViewDialog: ProgressViewDialog = ProgressViewDialog(activity)
    private val generatingDialog = GeneratingWorkoutDialog(activity)

    override fun showBubbleForTrainingClasses(function: () -> Unit) {
        val scroll: NestedScrollView = binding.scroll
        scroll.smoothScrollTo(
            0,
            binding.activitiesTitle.top - 100
        )
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            BubblesTutorialManager.showTopBubble(
                binding.activitiesContainer,
                BubblesTutorialManager.generateBalloon(
                    requireContext(),
                    getString(R.string.training_profile_activities_description),
                    0.7f,
                    function
                )
            )
        }, 200)
    }


    private fun selectItem(
        container: LinearLayoutCompat,
        image: AppCompatImageView?,
        text: AppCompatTextView
    ) {
        container.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.trainingsdk_training_configuration_item_selected
        )
        if (image != null) {
            image.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.training_white),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        text.setTextColor(
            requireContext().getColor(R.color.training_white)
        )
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
        if (image != null) {
            image.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.training_grey),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        text.setTextColor(
            requireContext().getColor(R.color.training_grey)
        )
    }




    override fun showProgressView() {
        progressViewDialog.show(activity.supportFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }

    override fun showGeneratingView() {
        generatingDialog.show(activity.supportFragmentManager, "GenProgressDialog")

    }

    override fun hideGeneratingView() {
        generatingDialog.dismiss()
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetInternal: View? = bottomSheetDialog.findViewById(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheetInternal?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.training_white
            )
        )
        val behavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(bottomSheetInternal!!)
        val layoutParams = bottomSheetInternal.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheetInternal.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as AppCompatActivity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    sealed class TrainingLevel {
        object Easy: TrainingLevel()
        object Medium: TrainingLevel()
        object Hard: TrainingLevel()
    }

    sealed class TrainingPlace {
        object Indoor: TrainingPlace()
        object Outdoor: TrainingPlace()
    }

    sealed class TrainingDay {
        object Monday: TrainingDay()
        object Tuesday: TrainingDay()
        object Wednesday: TrainingDay()
        object Thursday: TrainingDay()
        object Friday: TrainingDay()
        object Saturday: TrainingDay()
        object Sunday: TrainingDay()
    }
    
    sealed class ExerciseDifficulty {
        object Easy: ExerciseDifficulty()
        object Medium: ExerciseDifficulty()
        object Hard: ExerciseDifficulty()
    }

    sealed class Duration {
        object Min30: Duration()
        object Min40: Duration()
        object Min60: Duration()
        object Smart: Duration()
    }
}
