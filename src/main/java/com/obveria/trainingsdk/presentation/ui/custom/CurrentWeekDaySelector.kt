/*
 * A seven-cell weekday picker that inflates its own layout, keeps one selected cell as a 1-based
 * slot number and restyles cells as the user taps them. Each tap clears the old cell's styling,
 * stores the new slot, highlights it and passes the slot number to the registered listener.
 * setDays fills each cell's label and day number from the first seven map entries, in iteration
 * order. getCurrentDateSelected reads the selected cell's label back and maps it to an English
 * three-letter abbreviation. The listener must be registered before the first tap, and every
 * public method needs the binding, which is only created when a non-null context is passed.
 */
package com.obveria.trainingsdk.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkViewCurrentWeekDaySelectorBinding

/**
 * When the context argument is null, init skips inflation and binding is never assigned, so any
 * later call that touches binding throws UninitializedPropertyAccessException.
 */
class CurrentWeekDaySelector(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The selected slot, 1 for the first cell through 7 for the seventh; it starts at 1 so the
     * first cell is highlighted as soon as the view is built. Values outside 1..7 reach only the
     * else branches, which print and restyle nothing.
     */
    private var optionSelected = 1
    /**
     * Holds the map passed to setDays and stays null until then; labels and numbers are read from
     * the views, not from this field.
     */
    private var days: Map<String, String>? = null

    private lateinit var binding: TrainingsdkViewCurrentWeekDaySelectorBinding
    /**
     * lateinit, so a tap before setOnOptionClickListener throws
     * UninitializedPropertyAccessException inside the click handler.
     */
    private lateinit var optionClickListener: OptionClickListener

    init {
        if (context != null) {
            // Passing this as parent with attachToParent true adds the inflated cells as children
            // of this LinearLayout itself.
            binding = TrainingsdkViewCurrentWeekDaySelectorBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)

            // Highlights slot 1 at creation, before any labels are set.
            makeSelectedCurrentOption()

            // Every handler keeps this order: unstyle while optionSelected still names the old
            // cell, then store the new slot, highlight it, then notify. Swapping the first two
            // steps would leave the old cell highlighted. Tapping the already selected cell clears
            // and reapplies its style and still notifies.
            binding.firstDay.setOnClickListener {
                makeUnselectedCurrentOption()
                optionSelected = 1
                makeSelectedCurrentOption()
                optionClickListener.onOptionClicked(optionSelected)
            }

            binding.secondDay.setOnClickListener {
                makeUnselectedCurrentOption()
                optionSelected = 2
                makeSelectedCurrentOption()
                optionClickListener.onOptionClicked(optionSelected)
            }

            binding.thirdDay.setOnClickListener {
                makeUnselectedCurrentOption()
                optionSelected = 3
                makeSelectedCurrentOption()
                optionClickListener.onOptionClicked(optionSelected)
            }

            binding.fourthDay.setOnClickListener {
                makeUnselectedCurrentOption()
                optionSelected = 4
                makeSelectedCurrentOption()
                optionClickListener.onOptionClicked(optionSelected)
            }

            binding.fifthDay.setOnClickListener {
                makeUnselectedCurrentOption()
                optionSelected = 5
                makeSelectedCurrentOption()
                optionClickListener.onOptionClicked(optionSelected)
            }

            binding.sixthDay.setOnClickListener {
                makeUnselectedCurrentOption()
                optionSelected = 6
                makeSelectedCurrentOption()
                optionClickListener.onOptionClicked(optionSelected)
            }

            binding.seventhDay.setOnClickListener {
                makeUnselectedCurrentOption()
                optionSelected = 7
                makeSelectedCurrentOption()
                optionClickListener.onOptionClicked(optionSelected)
            }
        }
    }
    fun setOnOptionClickListener(listener: OptionClickListener) {
        optionClickListener = listener
    }

    /**
     * Returns the translated label of the selected cell, whether it came from setDays or from the
     * layout. For example, if setDays put "Jeu" in the third cell and slot 3 is selected,
     * translate("Jeu") gives "Thu".
     */
    fun getCurrentDateSelected() : String {
        var optionTransformed = ""
        // Any slot outside 1..7 leaves the empty string, which translate turns into "Error".
        when (optionSelected ) {
            1 ->
                optionTransformed = binding.firstDayText.text.toString()
            2 ->
                optionTransformed = binding.secondDayText.text.toString()
            3 ->
                optionTransformed = binding.thirdDayText.text.toString()
            4 ->
                optionTransformed = binding.fourthDayText.text.toString()
            5 ->
                optionTransformed = binding.fifthDayText.text.toString()
            6 ->
                optionTransformed = binding.sixthDayText.text.toString()
            7 ->
                optionTransformed = binding.seventhDayText.text.toString()
        }
        return translate(optionTransformed)
    }

    // Maps a localized weekday abbreviation to its English abbreviation
    private fun translate(text: String) : String {
        // The match is exact and case-sensitive, and several spellings share one result; "Mie",
        // "Mer" and "Wed" all give "Wed". All seven English abbreviations map to themselves. Any
        // other text, including lowercase forms or labels with surrounding spaces, gives "Error".
        return when (text) {
            "Lun" -> "Mon"
            "Mar" -> "Tue"
            "Mie",
            "Mer",
            "Wed" -> "Wed"
            "Jue","Jeu" -> "Thu"
            "Vie","Ven" -> "Fri"
            "Sab","Sam","Sat" -> "Sat"
            "Dom","Dim" -> "Sun"
            "Mon" -> "Mon"
            "Og" -> "Thu"
            "Tue" -> "Tue"
            "Di" -> "Tue"
            "Mi" -> "Wed"
            "Az" -> "Wed"
            "Do" -> "Thu"
            "Fr" -> "Fri"
            "Ig" -> "Sun"
            "Mo" -> "Mon"
            "Sa" -> "Sat"
            "So" -> "Sun"
            "Or" -> "Fri"
            "As" -> "Tue"
            "Al" -> "Mon"
            "Lr" -> "Sat"
            "Sun" -> "Sun"
            "Thu" -> "Thu"
            "Fri" -> "Fri"
            else -> "Error"
        }
    }

    /**
     * Styles only the cell for the current slot, with the selected drawable and white text on both
     * label and number. It never clears other cells, so callers must unstyle the previous slot
     * before changing optionSelected.
     */
    private fun makeSelectedCurrentOption() {
        when (optionSelected ) {
            1 -> {
                binding.firstDay.background = ContextCompat.getDrawable(context, R.drawable.trainingsdk_training_day_selected_bg)
                binding.firstDayText.setTextColor(ContextCompat.getColor(context, R.color.training_white))
                binding.firstDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_white))
            }
            2 -> {
                binding.secondDay.background = ContextCompat.getDrawable(context, R.drawable.trainingsdk_training_day_selected_bg)
                binding.secondDayText.setTextColor(ContextCompat.getColor(context, R.color.training_white))
                binding.secondDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_white))
            }
            3 -> {
                binding.thirdDay.background = ContextCompat.getDrawable(context, R.drawable.trainingsdk_training_day_selected_bg)
                binding.thirdDayText.setTextColor(ContextCompat.getColor(context, R.color.training_white))
                binding.thirdDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_white))
            }
            4 -> {
                binding.fourthDay.background = ContextCompat.getDrawable(context, R.drawable.trainingsdk_training_day_selected_bg)
                binding.fourthDayText.setTextColor(ContextCompat.getColor(context, R.color.training_white))
                binding.fourthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_white))
            }
             5 -> {
                 binding.fifthDay.background = ContextCompat.getDrawable(context, R.drawable.trainingsdk_training_day_selected_bg)
                 binding.fifthDayText.setTextColor(ContextCompat.getColor(context, R.color.training_white))
                 binding.fifthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_white))
             }
             6 -> {
                 binding.sixthDay.background = ContextCompat.getDrawable(context, R.drawable.trainingsdk_training_day_selected_bg)
                 binding.sixthDayText.setTextColor(ContextCompat.getColor(context, R.color.training_white))
                 binding.sixthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_white))
             }
             7 -> {
                 binding.seventhDay.background = ContextCompat.getDrawable(context, R.drawable.trainingsdk_training_day_selected_bg)
                 binding.seventhDayText.setTextColor(ContextCompat.getColor(context, R.color.training_white))
                 binding.seventhDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_white))
             }
             else -> println("Error: Not valid option")
         }
    }

    /**
     * Reverts the current slot's cell to a transparent background color and black text, replacing
     * the selected drawable. Like makeSelectedCurrentOption, it acts on optionSelected, so it must
     * run before the slot changes.
     */
    private fun makeUnselectedCurrentOption() {
        when (optionSelected ) {
            1 -> {
                binding.firstDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.firstDayText.setTextColor(ContextCompat.getColor(context, R.color.training_black))
                binding.firstDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_black))
            }
            2 -> {
                binding.secondDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.secondDayText.setTextColor(ContextCompat.getColor(context, R.color.training_black))
                binding.secondDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_black))
            }
            3 -> {
                binding.thirdDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.thirdDayText.setTextColor(ContextCompat.getColor(context, R.color.training_black))
                binding.thirdDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_black))
            }
            4 -> {
                binding.fourthDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.fourthDayText.setTextColor(ContextCompat.getColor(context, R.color.training_black))
                binding.fourthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_black))
            }
            5 -> {
                binding.fifthDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.fifthDayText.setTextColor(ContextCompat.getColor(context, R.color.training_black))
                binding.fifthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_black))
            }
            6 -> {
                binding.sixthDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.sixthDayText.setTextColor(ContextCompat.getColor(context, R.color.training_black))
                binding.sixthDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_black))
            }
            7 -> {
                binding.seventhDay.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                binding.seventhDayText.setTextColor(ContextCompat.getColor(context, R.color.training_black))
                binding.seventhDayNumber.setTextColor(ContextCompat.getColor(context, R.color.training_black))
            }
            else -> println("Error: Not valid option")
        }

    }

    /**
     * Keys become the cell labels and values supply the day numbers, taken in the map's iteration
     * order. Kotlin's mapOf and LinkedHashMap keep insertion order, while a HashMap may not. Fewer
     * than seven entries makes elementAt throw IndexOutOfBoundsException, and entries past the
     * seventh are ignored. Selection and styling are left as they are.
     */
    fun setDays(days: Map<String, String>) {
        this.days = days

        binding.firstDayText.text = days.keys.elementAt(0)
        // The value is looked up by a key that is known to exist, so !! fails only when the map
        // stores a null value.
        binding.firstDayNumber.text = getDayOfMonthFromDate(days[days.keys.elementAt(0)]!!)
        binding.secondDayText.text = days.keys.elementAt(1)
        binding.secondDayNumber.text = getDayOfMonthFromDate(days[days.keys.elementAt(1)]!!)
        binding.thirdDayText.text = days.keys.elementAt(2)
        binding.thirdDayNumber.text = getDayOfMonthFromDate(days[days.keys.elementAt(2)]!!)
        binding.fourthDayText.text = days.keys.elementAt(3)
        binding.fourthDayNumber.text = getDayOfMonthFromDate(days[days.keys.elementAt(3)]!!)
        binding.fifthDayText.text = days.keys.elementAt(4)
        binding.fifthDayNumber.text = getDayOfMonthFromDate(days[days.keys.elementAt(4)]!!)
        binding.sixthDayText.text = days.keys.elementAt(5)
        binding.sixthDayNumber.text = getDayOfMonthFromDate(days[days.keys.elementAt(5)]!!)
        binding.seventhDayText.text = days.keys.elementAt(6)
        binding.seventhDayNumber.text = getDayOfMonthFromDate(days[days.keys.elementAt(6)]!!)
    }

    /**
     * Takes the text before the first "/", so "15/3" shows "15". A value with no "/" is returned
     * whole, and an empty value gives an empty string.
     */
    private fun getDayOfMonthFromDate(date: String): String {
        return date.split("/")[0]
    }

    /**
     * Android does not deliver clicks to disabled views, so no listener call or selection change
     * can happen until enableOptions runs. The highlight stays as it is.
     */
    fun disableOptions() {
        binding.firstDay.isEnabled = false
        binding.secondDay.isEnabled = false
        binding.thirdDay.isEnabled = false
        binding.fourthDay.isEnabled = false
        binding.fifthDay.isEnabled = false
        binding.sixthDay.isEnabled = false
        binding.seventhDay.isEnabled = false
    }

    /**
     * Re-enables all seven cells. The selection kept while they were disabled is unchanged.
     */
    fun enableOptions() {
        binding.firstDay.isEnabled = true
        binding.secondDay.isEnabled = true
        binding.thirdDay.isEnabled = true
        binding.fourthDay.isEnabled = true
        binding.fifthDay.isEnabled = true
        binding.sixthDay.isEnabled = true
        binding.seventhDay.isEnabled = true
    }

    /**
     * Called after the view has already restyled itself. It receives the 1-based slot number 1..7,
     * not a weekday name; getCurrentDateSelected gives the label.
     */
    interface OptionClickListener {
        fun onOptionClicked(option: Int)
    }
}
