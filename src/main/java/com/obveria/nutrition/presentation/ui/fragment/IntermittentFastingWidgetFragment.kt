/*
 * Shows a live intermittent-fasting widget: a coroutine loop runs once per second, reads elapsed
 * fasting time from CurrentIntermittentFastingManager and maps it to one of six phases. Each tick
 * refreshes the phase title, icon, indicator color, elapsed-time counter and percent progress. The
 * loop starts in onResume, is cancelled in onPause and runs in the view lifecycle scope. The icon
 * and indicator color captured in onViewCreated are what phase 1 restores, so they are read before
 * any update runs. Taps open either the fasting settings dialog or an information dialog for the
 * phase last computed.
 */
package com.obveria.nutrition.presentation.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.FragmentWidgetIntermittentFastingBinding
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager
import com.obveria.nutrition.presentation.ui.activity.ui.settings.intermittenfastting.IntermittentFastingDialog
import com.obveria.nutrition.presentation.ui.custom.FaseInformationDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntermittentFastingWidgetFragment : Fragment() {

    private lateinit var binding: FragmentWidgetIntermittentFastingBinding
    /**
     * Built lazily because requireContext only works once the fragment is attached; the first
     * access happens inside the update loop.
     */
    private val currentIntermittentFasting: CurrentIntermittentFastingManager by lazy {
        CurrentIntermittentFastingManager(requireContext())
    }
    /**
     * Non-null only while the update loop is running; startUpdatingView checks it to avoid
     * launching a second loop, and onPause clears it so the next resume starts a fresh one.
     */
    private var job: Job? = null
    /**
     * Phase number from 1 to 6, set by updateView; it starts at 1 so the layout's own icon and
     * color stand for phase 1 until fasting time moves past it.
     */
    private var currentFase = 1
    private var initialFaseIcon: Drawable? = null
    private var initialIndicatorColor: IntArray? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWidgetIntermittentFastingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before the first update so that phase 1 can restore these after a later phase
        // has replaced them.
        initialFaseIcon = binding.currentFaseIcon.background
        initialIndicatorColor = binding.progressIndicator.indicatorColor

        binding.widgetContainer.setOnClickListener {
            IntermittentFastingDialog().show(childFragmentManager, "intermittent")
        }

        binding.knowMoreView.setOnClickListener {
            // Passes the phase from the latest tick, so before the loop first runs this is 1.
            showFaseInformationDialog(currentFase)
        }
    }


    private fun showFaseInformationDialog(fase: Int) {
        val faseInformationDialog = FaseInformationDialog.newInstance(fase)
        faseInformationDialog.show(childFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        startUpdatingView()
    }

    /**
     * The loop is tied to viewLifecycleOwner, so it also ends when the view is destroyed even
     * without onPause.
     */
    private fun startUpdatingView() {
        if (job == null) {
            job = viewLifecycleOwner.lifecycleScope.launch {
                while (true) {
                    updateView()
                    delay(1000)
                }
            }
        }
    }

    private fun updateView() {
        // Milliseconds converted to whole seconds; every threshold and the counter below work in
        // seconds.
        val currentTimeInFasting = currentIntermittentFasting.getCurrentTimeInFasting() / 1000

        // Phase thresholds are in elapsed fasting seconds
        if (currentTimeInFasting < 10800 && currentFase != 1) {
            // Reset happens only when leaving a later phase: 10800 s is 3 h, so 7200 s (2 h) after
            // a phase-2 display restores the saved icon and color.
            currentFase = 1
            binding.currentFaseIcon.background = initialFaseIcon
            initialIndicatorColor?.let { binding.progressIndicator.setIndicatorColor(*it) }
        }
        // Remaining bounds in hours: 3 to 9 h is phase 2, 9 to 11 h phase 3, 11 to 14 h phase 4,
        // 14 to 16 h phase 5, past 16 h phase 6; the ranges are half-open so a value matches at
        // most one branch.
        if (10800 <= currentTimeInFasting && currentTimeInFasting < 32400) {
            currentFase = 2
            // activateFase runs on every tick while in phases 2 to 6, reloading and retinting the
            // icon each second.
            activateFase(currentFase)
        }
        if (32400 <= currentTimeInFasting && currentTimeInFasting < 39600) {
            currentFase = 3
            activateFase(currentFase)
        }
        if (39600 <= currentTimeInFasting && currentTimeInFasting < 50400) {
            currentFase = 4
            activateFase(currentFase)
        }
        if (50400 <= currentTimeInFasting && currentTimeInFasting < 57600) {
            currentFase = 5
            activateFase(currentFase)
        }
        if (currentTimeInFasting > 57600) {
            currentFase = 6
            activateFase(currentFase)
        }

        // Title is set each tick from the phase chosen above; phases 5 and 6 also repeat the red
        // indicator color already set in activateFase.
        if (currentFase == 1) binding.currentFaseView.text =
            getString(R.string.increment_glucose_fase_title)
        if (currentFase == 2) binding.currentFaseView.text =
            getString(R.string.decrement_glucose_fase_title)
        if (currentFase == 3) binding.currentFaseView.text =
            getString(R.string.estabilization_fase_title)
        if (currentFase == 4) binding.currentFaseView.text =
            getString(R.string.burning_fats_fase_title)
        if (currentFase == 5) {
            binding.currentFaseView.text = getString(R.string.cetosis_fase_title)
            binding.progressIndicator.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.holo_red_dark
                )
            )
        }
        if (currentFase == 6) {
            binding.currentFaseView.text = getString(R.string.autofagia_fase_title)
            binding.progressIndicator.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.holo_red_dark
                )
            )
        }

        // Example: 3725 s gives 1 h and a 125 s remainder, which is 2 min and 5 s, shown as "01 :
        // 02 : 05".
        val currentHours = (currentTimeInFasting / 3600)
        val currentMinutes = (currentTimeInFasting.mod(3600L)).toInt() / 60
        val currentSeconds = ((currentTimeInFasting.mod(3600L)).toInt().mod(60))
        binding.counterView.text = "${printableNumber(currentHours)} : ${
            printableNumber(
                currentMinutes.toLong()
            )
        } : ${printableNumber(currentSeconds.toLong())}"

        // Progress is elapsed seconds as a percentage of the manager's countdown limit, truncated;
        // it can go above 100 once the limit passes.
        binding.progressIndicator.apply {
            setProgress(
                getPercentProgress(
                    (currentIntermittentFasting.getCountDownLimitInMillis() / 1000),
                    currentTimeInFasting
                ).toInt()
            )

            binding.percentIndicator.text =
                "${
                    getPercentProgress(
                        currentIntermittentFasting.getCountDownLimitInMillis() / 1000,
                        currentTimeInFasting
                    )
                }%"
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and clearing the job stops updates while paused; the null check in
        // startUpdatingView then lets onResume relaunch it.
        job?.cancel()
        job = null
    }

    /**
     * Swaps the icon for phases 2 to 6 and tints it with the app color; phases 5 and 6 also turn
     * the indicator red. Any other value leaves the view unchanged.
     */
    private fun activateFase(fase: Int) {
        if (fase == 2) {
            binding.currentFaseIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_decrease_glucose)
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }

        if (fase == 3) {
            binding.currentFaseIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_intermittent_fasting)
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }

        if (fase == 4) {
            binding.currentFaseIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_burning_fats)
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }

        if (fase == 5) {
            binding.progressIndicator.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.holo_red_dark
                )
            )
            binding.currentFaseIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cetosis)
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }

        if (fase == 6) {
            binding.progressIndicator.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.holo_red_dark
                )
            )
            binding.currentFaseIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_autofagia)
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }
    }

    /**
     * Multiplies before dividing so integer math keeps precision, e.g. total 57600 and current
     * 28800 give 50; a total of zero throws ArithmeticException.
     */
    private fun getPercentProgress(total: Long, current: Long): Long = (100 * current) / total

    /**
     * Expects an "hours:minutes" string; fewer than two parts throws IndexOutOfBoundsException and
     * non-numeric parts throw NumberFormatException. Example: "7:5" becomes "07:05".
     */
    private fun printableTime(time: String): String {
        val timeParts = time.split(":")
        val hours = timeParts[0]
        val minutes = timeParts[1]
        return "${printableNumber(hours.toLong())}:${printableNumber(minutes.toLong())}"
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 7 becomes "07" while 12 stays "12".
     */
    private fun printableNumber(number: Long) = if (number < 10) "0$number" else "$number"
}
