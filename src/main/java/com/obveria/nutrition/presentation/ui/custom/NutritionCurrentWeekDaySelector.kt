/*
 * Shows a row of seven tappable day cells, each with a label and a day-of-month number, and keeps
 * one of them highlighted as the current choice. The index in optionSelected drives everything.
 * Each click handler clears the old highlight, changes the index, paints the new cell and then
 * reports the index to the registered listener. setDays fills the cell texts from a list of
 * label/date pairs, and disableOptions and enableOptions control whether taps reach the handlers
 * at all. The listener must be set before the first tap. Cells after the first only change the
 * selection when NutritionConfig.hasAccessToViewWeekly is true.
 */
package com.obveria.nutrition.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.databinding.NutritionViewCurrentWeekDaySelectorBinding

class NutritionCurrentWeekDaySelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index 0..6 of the highlighted cell. It starts at 0 and only the click handlers change it, so
     * callers can read it but not set it.
     */
    var optionSelected = 0
        private set

    /**
     * Inflating with attachToParent true adds the layout's views as children of this LinearLayout,
     * so the binding's cells are live as soon as construction finishes.
     */
    private val binding = NutritionViewCurrentWeekDaySelectorBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Every click handler reads this without a check, so a tap before setOnOptionClickListener has
     * run throws, because the lateinit property is still uninitialized.
     */
    private lateinit var optionClickListener: OptionClickListener
    private var days: List<Pair<String, String>>? = null

    fun setOnOptionClickListener(listener: OptionClickListener) {
        optionClickListener = listener
    }

    /**
     * Receives the selected index after each tap; when weekly access is off it can receive an
     * index that did not change.
     */
    interface OptionClickListener {
        fun onOptionClicked(option: Int)
    }

    init {
        // Highlights cell 0 at construction; the other cells keep whatever look the layout gives
        // them until they are first unselected.
        makeSelectedCurrentOption()

        // The first day is always selectable, whatever the weekly access flag says.
        binding.firstDay.setOnClickListener {
            // Unselect must run before optionSelected changes, because both styling helpers pick
            // the cell from the current index; swapping the order would repaint the new cell as
            // unselected and leave the old one highlighted.
            makeUnselectedCurrentOption()
            optionSelected = 0
            makeSelectedCurrentOption()
            optionClickListener.onOptionClicked(optionSelected)
            Log.d("TESTER", optionSelected.toString())
        }
        binding.secondDay.setOnClickListener {

            // Without weekly access the selection stays as it was, yet the listener below is still
            // called: with cell 0 selected and access false, tapping this cell reports 0.
            if(NutritionConfig.hasAccessToViewWeekly){
                makeUnselectedCurrentOption()
                optionSelected = 1
                makeSelectedCurrentOption()
            }

            optionClickListener.onOptionClicked(optionSelected)
        }
        binding.thirdDay.setOnClickListener {

            // Same gate as the second day; only the index written differs.
            if(NutritionConfig.hasAccessToViewWeekly){
                makeUnselectedCurrentOption()
                optionSelected = 2
                makeSelectedCurrentOption()
            }

            optionClickListener.onOptionClicked(optionSelected)
        }
        binding.fourthDay.setOnClickListener {

            if(NutritionConfig.hasAccessToViewWeekly){
                makeUnselectedCurrentOption()
                optionSelected = 3
                makeSelectedCurrentOption()
            }

            optionClickListener.onOptionClicked(optionSelected)
        }
        binding.fifthDay.setOnClickListener {

            if(NutritionConfig.hasAccessToViewWeekly){
                makeUnselectedCurrentOption()
                optionSelected = 4
                makeSelectedCurrentOption()
            }

            optionClickListener.onOptionClicked(optionSelected)
        }
        binding.sixthDay.setOnClickListener {

            if(NutritionConfig.hasAccessToViewWeekly){
                makeUnselectedCurrentOption()
                optionSelected = 5
                makeSelectedCurrentOption()
            }

            optionClickListener.onOptionClicked(optionSelected)
        }
        // With weekly access, a tap here while cell 2 is selected greys cell 2, sets the index to
        // 6, highlights this cell and reports 6.
        binding.seventhDay.setOnClickListener {

            if(NutritionConfig.hasAccessToViewWeekly){
                makeUnselectedCurrentOption()
                optionSelected = 6
                makeSelectedCurrentOption()
            }

            optionClickListener.onOptionClicked(optionSelected)
        }
    }

    /**
     * Paints the cell at optionSelected with the selected background and white label and number;
     * an index outside 0..6 only prints a message and styles nothing.
     */
    private fun makeSelectedCurrentOption() {
        when (optionSelected) {
            0 -> {
                binding.firstDay.background = ContextCompat.getDrawable(context, R.drawable.day_selected_bg)
                binding.firstDayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.firstDayNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            1 -> {
                binding.secondDay.background = ContextCompat.getDrawable(context, R.drawable.day_selected_bg)
                binding.secondDayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.secondDayNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            2 -> {
                binding.thirdDay.background = ContextCompat.getDrawable(context, R.drawable.day_selected_bg)
                binding.thirdDayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.thirdDayNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            3 -> {
                binding.fourthDay.background = ContextCompat.getDrawable(context, R.drawable.day_selected_bg)
                binding.fourthDayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.fourthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            4 -> {
                binding.fifthDay.background = ContextCompat.getDrawable(context, R.drawable.day_selected_bg)
                binding.fifthDayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.fifthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            5 -> {
                binding.sixthDay.background = ContextCompat.getDrawable(context, R.drawable.day_selected_bg)
                binding.sixthDayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.sixthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            6 -> {
                binding.seventhDay.background = ContextCompat.getDrawable(context, R.drawable.day_selected_bg)
                binding.seventhDayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.seventhDayNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            else -> println("Error: Not valid option")
        }
    }

    /**
     * Reverses makeSelectedCurrentOption for the cell at optionSelected, with a transparent
     * background and secondary grey texts; it must be called while the index still points at the
     * old cell.
     */
    private fun makeUnselectedCurrentOption() {
        when (optionSelected) {
            0 -> {
                binding.firstDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.firstDayText.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
                binding.firstDayNumber.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
            }

            1 -> {
                binding.secondDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.secondDayText.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
                binding.secondDayNumber.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
            }

            2 -> {
                binding.thirdDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.thirdDayText.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
                binding.thirdDayNumber.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
            }

            3 -> {
                binding.fourthDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.fourthDayText.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
                binding.fourthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
            }

            4 -> {
                binding.fifthDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.fifthDayText.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
                binding.fifthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
            }

            5 -> {
                binding.sixthDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.sixthDayText.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
                binding.sixthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
            }

            6 -> {
                binding.seventhDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.seventhDayText.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
                binding.seventhDayNumber.setTextColor(ContextCompat.getColor(context, R.color.nutrition_txt_secondary_grey))
            }

            else -> println("Error: Not valid option")
        }
    }

    /**
     * Expects at least seven pairs, label first and a slash-separated date second, with entry i
     * filling cell i. Fewer than seven throws IndexOutOfBoundsException partway through, leaving
     * the earlier cells already updated. Extra entries are ignored, and selection and styling are
     * left untouched.
     */
    fun setDays(days: List<Pair<String, String>>){
        this.days = days

        binding.firstDayText.text = days[0].first
        binding.firstDayNumber.text = getDayOfMonthFromDate(days[0].second)

        binding.secondDayText.text = days[1].first
        binding.secondDayNumber.text = getDayOfMonthFromDate(days[1].second)

        binding.thirdDayText.text = days[2].first
        binding.thirdDayNumber.text = getDayOfMonthFromDate(days[2].second)

        binding.fourthDayText.text = days[3].first
        binding.fourthDayNumber.text = getDayOfMonthFromDate(days[3].second)

        binding.fifthDayText.text = days[4].first
        binding.fifthDayNumber.text = getDayOfMonthFromDate(days[4].second)

        binding.sixthDayText.text = days[5].first
        binding.sixthDayNumber.text = getDayOfMonthFromDate(days[5].second)

        binding.seventhDayText.text = days[6].first
        binding.seventhDayNumber.text = getDayOfMonthFromDate(days[6].second)
    }

    /**
     * Returns the text before the first slash, taken as the day of the month: for 12/x the result
     * is 12, and a string with no slash comes back whole.
     */
    private fun getDayOfMonthFromDate(date: String): String{
        return date.split("/")[0]
    }

    /**
     * Disabled views do not pass taps to their click listeners, so no selection change or callback
     * happens until enableOptions; the highlight colors set by this class are not changed.
     */
    fun disableOptions(){
        binding.firstDay.isEnabled = false
        binding.secondDay.isEnabled = false
        binding.thirdDay.isEnabled = false
        binding.fourthDay.isEnabled = false
        binding.fifthDay.isEnabled = false
        binding.sixthDay.isEnabled = false
        binding.seventhDay.isEnabled = false
    }

    /**
     * Re-enables all seven cells, whatever state each one was in before.
     */
    fun enableOptions(){
        binding.firstDay.isEnabled = true
        binding.secondDay.isEnabled = true
        binding.thirdDay.isEnabled = true
        binding.fourthDay.isEnabled = true
        binding.fifthDay.isEnabled = true
        binding.sixthDay.isEnabled = true
        binding.seventhDay.isEnabled = true
    }
}
