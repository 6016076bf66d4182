/*
 * Shows how long the current fast has lasted and refreshes it once a second while the fragment is
 * resumed. onResume launches a coroutine loop on lifecycleScope that calls updateView every
 * second, and onPause cancels that loop. Each tick reads the elapsed milliseconds from
 * CurrentIntermittentFastingManager, converts them to seconds, and formats them as hours, minutes
 * and seconds. It then picks a phase from fixed second ranges for activateFase and computes a
 * percentage against the manager's countdown limit. Tapping the container opens
 * NutritionMenuActivity in a new task.
 */
package com.obveria.nutrition.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.FragmentWidgetCompactIntermittentFastingBinding
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager
import com.obveria.nutrition.presentation.ui.activity.NutritionMenuActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntermittentFastingWidgetCompactFragment : Fragment() {

    /**
     * Non-null only while the refresh loop runs. The null check in startUpdatingView relies on
     * this so that repeated resumes don't launch duplicate loops.
     */
    private var job: Job? = null
    private lateinit var binding: FragmentWidgetCompactIntermittentFastingBinding
    /**
     * Lazy, so requireContext is first called from updateView, after the fragment is attached.
     */
    private val currentIntermittentFasting: CurrentIntermittentFastingManager by lazy {
        CurrentIntermittentFastingManager(
            requireContext()
        )
    }

    /**
     * Starts at 1. updateView overwrites it only when the elapsed time falls in a phase range, so
     * below 10800 seconds it keeps its last value.
     */
    private var currentFase = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWidgetCompactIntermittentFastingBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.widgetContainer.setOnClickListener {
            val intent = Intent(requireContext(), NutritionMenuActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        startUpdatingView()
    }

    private fun startUpdatingView() {
        if (job == null) {
            job = lifecycleScope.launch {
                while (true) {
                    updateView()
                    // delay suspends without blocking the main thread. The cancel in onPause takes
                    // effect at this suspension point.
                    delay(1000)
                }
            }
        }
    }

    private fun updateView() {
        // Converts milliseconds to whole seconds. For example, 12,345,000 ms becomes 12345 s,
        // which gives 3 hours, 1545 mod 3600 / 60 = 25 minutes and 45 seconds, shown as "03 : 25 :
        // 45" in phase 2.
        val intermittentFastingProgress = currentIntermittentFasting.getCurrentTimeInFasting() / 1000

        val hours = intermittentFastingProgress / 3600
        val minutes = intermittentFastingProgress.mod(3600L) / 60
        val secs = intermittentFastingProgress.mod(3600L).mod(60L)

        // In hours, the ranges are: from 3 up to under 9 is phase 2, 9 to under 11 is phase 3, 11
        // to under 14 is phase 4, and 14 to under 16 is phase 5. Above 16 hours is phase 6. The
        // ranges don't overlap, so at most one branch runs per tick.
        if (intermittentFastingProgress in 10800..32399) {
            currentFase = 2
            activateFase(currentFase)
        }

        if (intermittentFastingProgress in 32400..39599) {
            currentFase = 3
            activateFase(currentFase)
        }

        if (intermittentFastingProgress in 39600..50399) {
            currentFase = 4
            activateFase(currentFase)
        }

        if (intermittentFastingProgress in 50400..57599) {
            currentFase = 5
            activateFase(currentFase)
        }

        if (intermittentFastingProgress > 57600) {
            currentFase = 6
            activateFase(currentFase)
        }


        // Hours are not capped, so a fast past 99 hours prints three or more digits in the first
        // field.
        binding.counterView.text =
            printableNumber(hours) + " : " + printableNumber(minutes) + " : " + printableNumber(secs)
        // The limit is converted to seconds to match current. A limit under 1000 ms gives a total
        // of 0, and the division in getPercentProgress then throws ArithmeticException.
        binding.progressIndicator.progress = getPercentProgress(
            total = currentIntermittentFasting.getCountDownLimitInMillis() / 1000,
            current = intermittentFastingProgress
        ).toInt()

        binding.percentIndicator.text = getPercentProgress(
            total = currentIntermittentFasting.getCountDownLimitInMillis() / 1000,
            current = intermittentFastingProgress
        ).toString() + "%"
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
        // Clearing job lets the next onResume start a fresh loop.
        job = null
    }

    /**
     * Phases 2 to 6 each set their own icon drawable, tinted with nutrition_color_app. Phases 5
     * and 6 also turn the progress bar holo red. Any other value changes nothing. Because
     * updateView calls this every second, the drawable is reloaded on each tick.
     */
    private fun activateFase(fase: Int) {
        if (fase == 2) {
            binding.currentFaseIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_decrease_glucose
            )
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }
        if (fase == 3) {
            binding.currentFaseIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_intermittent_fasting
            )
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }
        if (fase == 4) {
            binding.currentFaseIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_burning_fats
            )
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

            binding.currentFaseIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_cetosis
            )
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

            binding.currentFaseIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_autofagia
            )
            DrawableCompat.setTint(
                binding.currentFaseIcon.background,
                resources.getColor(R.color.nutrition_color_app)
            )
        }
    }

    /**
     * Uses integer division, so the result is truncated. For example, current 12345 and total
     * 57600 give 1234500 / 57600 = 21. The result exceeds 100 once current passes total.
     */
    private fun getPercentProgress(total: Long, current: Long) = ((100 * current) / total)


    /**
     * Splits an "h:m" string on the colon and pads the first two parts, so "5:7" becomes "05:07".
     * A string with no colon makes parts[1] throw.
     */
    private fun printableTime(time: String): String {
        val parts = time.split(":")

        return printableNumber(parts[0].toLong()) +
                ":" + printableNumber(parts[1].toLong())
    }

    /**
     * Pads values under 10 with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private fun printableNumber(number: Long): String {
        return if (number < 10) {
            "0$number"
        } else {
            number.toString()
        }
    }
}
