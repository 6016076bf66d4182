/*
 * Shows the state of an ongoing intermittent fast in a bottom sheet, reading start, end, elapsed
 * time and limit from CurrentIntermittentFastingManager. onCreateView fills in the static parts
 * once: the times, the fasting-type title, the greyed-out phases and the phases hidden for shorter
 * plans. It also wires the click handlers. While the fragment is resumed, a coroutine ticks each
 * second: it first lets the manager end the fast if it is due, then redraws the progress percent,
 * the hh:mm:ss counter and the highlighted phase. The finish button cancels both the manager's
 * fast and the scheduled fasting work before dismissing the sheet.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings.intermittenfastting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.ActivityIntermittentActivityBinding
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager
import com.obveria.nutrition.framework.IntermittentFastingWork.Companion.cancelIntermittentFastingWork
import com.obveria.nutrition.presentation.ui.custom.FaseInformationDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Bottom-sheet fragment that keeps no fasting state of its own, only the view binding and the
 * handle of the ticking loop; every figure it shows comes from the manager.
 */
class IntermittentFastingDialog : BottomSheetDialogFragment() {

    /**
     * Handle of the once-per-second refresh loop; it is null whenever no loop is running, which
     * startUpdatingView checks so it never launches a second loop.
     */
    private var job: Job? = null
    /**
     * Created on first access because requireContext only succeeds once the fragment is attached;
     * the first use is in onCreateView.
     */
    private val currentIntermittentFasting: CurrentIntermittentFastingManager by lazy {
        CurrentIntermittentFastingManager(requireContext())
    }

    /**
     * Assigned in onCreateView, and every helper below reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: ActivityIntermittentActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom-sheet theme here in onCreate, which runs before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityIntermittentActivityBinding.inflate(layoutInflater)
        // The times are shown once here so the sheet is not blank until the first tick of the
        // loop, which rewrites them every second.
        binding.startTimeView.text = currentIntermittentFasting.getStartDateTime()
        binding.endTimeView.text = currentIntermittentFasting.getEndDateTime()
        // Progress is held as a whole percent, matching the 0 to 100 value that updateView
        // computes.
        binding.progressIndicator.max = 100

        configureFastingTypeTitleView()
        configureFasesVisibility()

        // Ending a fast early zeroes the counter and percent, cancels the manager's fast and the
        // scheduled fasting work through WorkManager, then closes the sheet.
        binding.finishView.setOnClickListener {
            binding.counterView.text = "00:00:00"
            binding.percentIndicator.text = "0%"
            currentIntermittentFasting.cancelIntermittenFasting()
            val workManager = WorkManager.getInstance(requireContext())
            workManager.cancelIntermittentFastingWork()
            dismiss()
        }

        // Each info button opens the explanation for one phase, numbered 1 to 6 in the same order
        // that activateFase uses.
        binding.increaseGlucoseInfoView.setOnClickListener {
            showFaseInformationDialog(1)
        }

        binding.decreaseGlucoseInfoView.setOnClickListener {
            showFaseInformationDialog(2)
        }

        binding.estabilizationGlucoseInfoView.setOnClickListener {
            showFaseInformationDialog(3)
        }

        binding.fatBurningInfoView.setOnClickListener {
            showFaseInformationDialog(4)
        }

        binding.cetosisInfoView.setOnClickListener {
            showFaseInformationDialog(5)
        }

        binding.autofagiaInfoView.setOnClickListener {
            showFaseInformationDialog(6)
        }

        // The dialog already exists when onCreateView runs, so its behavior can be forced to
        // expanded, which opens the sheet at full height instead of its peek height.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    private fun configureFastingTypeTitleView() {

        // Only these three plan strings set the title; any other value leaves whatever text the
        // layout defines.
        when(currentIntermittentFasting.getFastingType()) {
            "16/8" -> {
                binding.fastingTypeView.text = "16/8"
            }
            "12/12" -> {
                binding.fastingTypeView.text = "12/12"
            }
            "14/10" -> {
                binding.fastingTypeView.text = "14/10"
            }
        }
    }

    /**
     * Greys out phases 2 to 6 as the starting look, leaving phase 1 as laid out, then hides the
     * phases a shorter plan never reaches: 12/12 drops cetosis and autofagia, 14/10 drops
     * autofagia, and 16/8 or any other value keeps all of them.
     */
    private fun configureFasesVisibility() {
        val disabledColor = Color.GRAY

        DrawableCompat.setTint(binding.decreaseGlucoseIcon.background, disabledColor)
        binding.decreaseGlucoseTitle.setTextColor(disabledColor)
        binding.decreaseGlucoseDesc.setTextColor(disabledColor)

        DrawableCompat.setTint(binding.estabilizationGlucoseIcon.background, disabledColor)
        binding.estabilizationGlucoseTitle.setTextColor(disabledColor)
        binding.estabilizationGlucoseDesc.setTextColor(disabledColor)

        DrawableCompat.setTint(binding.fatBurningIcon.background, disabledColor)
        binding.fatBurningTitle.setTextColor(disabledColor)
        binding.fatBurningDesc.setTextColor(disabledColor)

        DrawableCompat.setTint(binding.cetosisIcon.background, disabledColor)
        binding.cetosisTitle.setTextColor(disabledColor)
        binding.cetosisDesc.setTextColor(disabledColor)

        DrawableCompat.setTint(binding.autofagiaIcon.background, disabledColor)
        binding.autofagiaTitle.setTextColor(disabledColor)
        binding.autofagiaDesc.setTextColor(disabledColor)

        when(currentIntermittentFasting.getFastingType()) {
            "12/12" -> {
                binding.cetosisContainer.visibility = View.GONE
                binding.autofagiaContainer.visibility = View.GONE
            }
            "14/10" -> {
                binding.autofagiaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps the large current-phase icon and tints it, then colors the rows up to the given phase
     * with the accent color. Nothing here resets colors back to grey, so whatever one tick colors
     * stays colored for the rest of the sheet's life.
     */
    private fun activateFase(fase: Int) {

        when(fase) {
            // Phase 2 colors the text of the first two rows and the decrease-glucose icon, and
            // shows that icon as the current phase.
            2 -> {
                binding.currentFaseIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_decrease_glucose)
                DrawableCompat.setTint(binding.currentFaseIcon.background, resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.decreaseGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
            }
            3 -> {
                binding.currentFaseIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_intermittent_fasting)
                DrawableCompat.setTint(binding.currentFaseIcon.background, resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.decreaseGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.estabilizationGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
            }
            4 -> {
                binding.currentFaseIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_burning_fats)
                DrawableCompat.setTint(binding.currentFaseIcon.background, resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.decreaseGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.estabilizationGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.fatBurningIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.fatBurningTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.fatBurningDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
            }
            // Phase 5 switches the progress bar to the platform's dark red, and phase 6 sets it
            // back to the accent color, so the bar stays red from the 14-hour mark until phase 6
            // is drawn.
            5 -> {
                binding.progressIndicator.setIndicatorColor(
                    ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark)
                )
                binding.currentFaseIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cetosis)
                DrawableCompat.setTint(binding.currentFaseIcon.background, resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.decreaseGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.increaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.estabilizationGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.fatBurningIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.fatBurningTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.fatBurningDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.cetosisIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.cetosisTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.cetosisDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
            }
            6 -> {
                binding.progressIndicator.setIndicatorColor(
                    ContextCompat.getColor(requireContext(), R.color.nutrition_primary_accent)
                )
                binding.currentFaseIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_autofagia)
                DrawableCompat.setTint(binding.currentFaseIcon.background, resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.decreaseGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.decreaseGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.estabilizationGlucoseIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.estabilizationGlucoseDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.fatBurningIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.fatBurningTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.fatBurningDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.cetosisIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.cetosisTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.cetosisDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))

                DrawableCompat.setTint(binding.autofagiaIcon.background, resources.getColor(R.color.nutrition_primary_accent))
                binding.autofagiaTitle.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
                binding.autofagiaDesc.setTextColor(resources.getColor(R.color.nutrition_primary_accent))
            }
        }
    }

    /**
     * Integer percent of current over total, truncated: 28800 s of a 57600 s limit gives 50, and
     * 57599 s gives 99. The caller passes seconds and caps the result at 100.
     */
    private fun getPercentProgress(total: Long, current: Long) : Long {
        return (current * 100) / total
    }

    /**
     * Pads a value to two digits for the counter: 5 becomes "05" and 12 stays "12"; values of 100
     * or more print in full.
     */
    private fun printableNumber(number: Long) : String {
        return if(number < 10) "0$number" else "$number"
    }

    /**
     * Shown through the child fragment manager so the info dialog belongs to this sheet rather
     * than to the host activity.
     */
    private fun showFaseInformationDialog(fase: Int) {
        val faseInformationDialog = FaseInformationDialog.newInstance(fase)
        faseInformationDialog.show(childFragmentManager, "")
    }

    /**
     * Starts the once-per-second loop unless one is already running; onResume can fire repeatedly,
     * and the null check stops the loops from stacking.
     */
    private fun startUpdatingView() {
        if (job == null) {
            // Scoped to the view lifecycle, so the loop is cancelled along with the view as well
            // as by onPause.
            job = viewLifecycleOwner.lifecycleScope.launch {
                while (true) {
                    // Runs before updateView so that a fast whose time has run out is closed by
                    // the manager before its figures are read for this tick.
                    currentIntermittentFasting.endFastingIfNeeded()
                    updateView()
                    delay(1000)
                }
            }
        }
    }

    /**
     * Redraws everything that changes over time from the manager's current figures, working in
     * whole seconds.
     */
    private fun updateView() {
        // Elapsed fasting time, converted from milliseconds to seconds.
        val intermittentFastingProgress = currentIntermittentFasting.getCurrentTimeInFasting() / 1000
        // Percent of the limit reached, capped at 100 so that a fast past its limit still shows
        // 100%. With a 16-hour limit (57600 s) and 4 hours elapsed (14400 s), this gives 25.
        val percetageProgress = min(100L, getPercentProgress(currentIntermittentFasting.getCountDownLimitInMillis() / 1000, intermittentFastingProgress))
        binding.startTimeView.text = currentIntermittentFasting.getStartDateTime()
        binding.endTimeView.text = currentIntermittentFasting.getEndDateTime()

        binding.progressIndicator.progress = percetageProgress.toInt()
        binding.percentIndicator.text = "$percetageProgress%"

        // At or past the limit, the counter shows zeros and the title becomes invisible but keeps
        // its space; otherwise the phase and the elapsed time are drawn.
        if (percetageProgress >= 100) {
            binding.counterView.text = "00:00:00"
            binding.titleView.visibility = View.INVISIBLE
        } else {
            activateFase(1)
            // The hour ranges below do not overlap and their lower bounds are inclusive: 10 hours
            // (36000 s) falls in the 9 to 11 range, so phase 3 is drawn.
            if (intermittentFastingProgress >= 3 * 3600 && intermittentFastingProgress < 9 * 3600) {
                activateFase(2) // 3 a 9
            }
            if (intermittentFastingProgress >= 9 * 3600 && intermittentFastingProgress < 11 * 3600) {
                activateFase(3) // 9 a 11
            }
            if (intermittentFastingProgress >= 11 * 3600 && intermittentFastingProgress < 14 * 3600) {
                activateFase(4) // 11 a 14
            }
            if (intermittentFastingProgress >= 14 * 3600 && intermittentFastingProgress < 16 * 3600) {
                activateFase(5) // 14 a 16
            }
            if (intermittentFastingProgress > 16 * 3600) {
                activateFase(6) // 16+
            }

            // Splits the elapsed seconds into a clock. For 3725 s, the hours are 1 and 3725 mod
            // 3600 is 125, giving 2 minutes and 5 seconds, shown as 01:02:05. Hours do not wrap at
            // 24, so 30 hours shows as 30.
            val hours: Long = intermittentFastingProgress / 3600
            val minutes: Long = intermittentFastingProgress.mod(3600L) / 60
            val seconds: Long = intermittentFastingProgress.mod(3600L).mod(60L)

            binding.titleView.visibility = View.VISIBLE
            binding.counterView.text = "${printableNumber(hours)}:${printableNumber(minutes)}:${printableNumber(seconds)}"
        }
    }

    /**
     * The loop runs only while the sheet is in the foreground, so ticks stop when another screen
     * covers it.
     */
    override fun onResume() {
        super.onResume()
        startUpdatingView()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the loop and clears the handle so the next onResume launches a fresh one.
        job?.cancel()
        job = null
    }
}
