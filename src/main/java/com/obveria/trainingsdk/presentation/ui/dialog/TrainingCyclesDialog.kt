/*
 * Full-screen translucent dialog that shows a training plan's cycles as a vertical timeline of
 * expandable rows. Each cycle produces one inflated row, styled according to whether it is the
 * current cycle, labelled with title and description strings chosen by its id, and added in list
 * order to a container. Tapping a row toggles its description, and tapping the backdrop dismisses
 * the dialog.
 */
package com.obveria.trainingsdk.presentation.ui.dialog

import android.content.Context
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkDialogSportWorkoutCyclesBinding
import com.obveria.trainingsdk.databinding.TrainingsdkItemCycleBinding
import com.obveria.trainingsdk.domain.model.SportWorkouts

internal class TrainingCyclesDialog(private val context: Context, private val cycles: List<SportWorkouts.Cycle>) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    val binding = TrainingsdkDialogSportWorkoutCyclesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Rows are added in the order of the cycles list, so the timeline order is the list order.
        cycles.forEachIndexed { index, cycle ->
            val view = TrainingsdkItemCycleBinding.inflate(layoutInflater)
            // The current cycle is shown in bold, and every other cycle is dimmed to half opacity,
            // including its circle and description.
            if (cycle.isCurrentCycle()) {
                view.title.setTypeface(view.title.typeface, Typeface.BOLD)
                view.dates.setTypeface(view.description.typeface, Typeface.BOLD)
            } else {
                view.circle.alpha = 0.5f
                view.title.alpha = 0.5f
                view.dates.alpha = 0.5f
                view.description.alpha = 0.5f
            }
            view.dates.text = cycle.getDatesString()
            view.title.text = context.getString(
                when (cycle.id) {
                    1 -> R.string.training_dialog_cycles_cycle1_title
                    2 -> R.string.training_dialog_cycles_cycle2_title
                    3 -> R.string.training_dialog_cycles_cycle3_title
                    4 -> R.string.training_dialog_cycles_cycle4_title
                    5 -> R.string.training_dialog_cycles_cycle5_title
                    6 -> R.string.training_dialog_cycles_cycle6_title
                    else -> R.string.training_dialog_cycles_cycle0_title
                }
            )
            view.description.text = context.getString(
                when(cycle.id) {
                    1 -> R.string.training_dialog_cycles_cycle1_desc
                    2 -> R.string.training_dialog_cycles_cycle2_desc
                    3 -> R.string.training_dialog_cycles_cycle3_desc
                    4 -> R.string.training_dialog_cycles_cycle4_desc
                    5 -> R.string.training_dialog_cycles_cycle5_desc
                    6 -> R.string.training_dialog_cycles_cycle6_desc
                    else -> R.string.training_dialog_cycles_cycle0_desc
                }
            )

            // The connector line above the first row and the one below the last row are hidden.
            // With a single cycle, only the first branch matches, so its bottom line stays
            // visible.
            when (index) {
                0 -> view.topLine.visibility = View.INVISIBLE
                cycles.size - 1 -> view.bottomLine.visibility = View.INVISIBLE
            }

            // Toggles the description and turns the arrow to 90 degrees when expanded and back to
            // 0 when collapsed. The state is read from the description's visibility, so no extra
            // flag is kept.
            view.background.setOnClickListener {
                if (view.description.visibility == View.VISIBLE) {
                    view.description.visibility = View.GONE
                    view.arrow.rotation = 0.0f
                } else {
                    view.description.visibility = View.VISIBLE
                    view.arrow.rotation = 90.0f
                }
            }

            binding.cyclesContainer.addView(view.root)
        }
        // Tapping the backdrop view closes the dialog.
        binding.fondoDialogInfo.setOnClickListener {
            dismiss()
        }
        // The content view is set only after all rows are in the container, so the layout is
        // complete when it is first shown.
        setContentView(binding.root)
    }
}
