/*
 * Bottom sheet for editing a training goal's target rhythm (minutes and seconds) and goal date. It
 * implements the presenter's view interface and leaves decisions to that presenter. The pickers
 * write their choice back into the text fields as formatted strings. Accept reads those strings
 * back and hands them, with the goal, to the presenter. The presenter is attached in show(), and
 * from then on it can redraw or hide a field, show progress, report missing fields or close the
 * sheet.
 */
package com.obveria.trainingsdk.presentation.ui.dialog

import android.text.InputFilter
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationGoalBottomSheetDialogPresenter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Calendar

internal class TrainingConfigurationGoalBottomSheetDialog(private val activity: FragmentActivity,
                                                          private val goal: TrainingConfigurationGoal,
                                                          private val listener: TrainingConfigurationGoalBottomSheetDialogPresenter.TrainingConfigurationGoalListener,
                                                          private val rhythm: String?,
                                                          private val date: String?) : BottomSheetDialog(activity),
    TrainingConfigurationGoalBottomSheetDialogPresenter.TrainingConfigurationGoalBottomSheetDialogView {

    /**
     * Built lazily, so the presenter exists only once show() attaches it or a button is first
     * clicked; it gets the constructor's rhythm and date as its starting values.
     */
    private val presenter by lazy { TrainingConfigurationGoalBottomSheetDialogPresenter(this, Executor(), goal, listener, rhythm, date) }
    internal val binding = TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding.inflate(layoutInflater)
    private val progressViewDialog = ProgressViewDialog()

    init {
        binding.closeButton.setOnClickListener { presenter.onCloseClicked() }
        binding.acceptButton.setOnClickListener {
            // The fields are passed as displayed text, so the presenter receives the formatted
            // strings and not the picker numbers.
            val date = binding.goalDate.text.toString()
            val rhythm = binding.goalRhythm.text.toString()
            presenter.onAcceptClicked(goal,rhythm, date)
        }
        binding.goalRhythm.setOnClickListener {
            // Strips the minute and second marks so a value such as 5' 30" becomes the tokens 5
            // and 30.
            val selectedValue = binding.goalRhythm.text.toString().replace("'", "").replace("\"", "").split(" ")
            // Converts to total seconds, e.g. 5 and 30 give 5*60+30 = 330. Any text that does not
            // split into exactly two tokens, such as an empty field, starts the picker at 300
            // seconds (5' 00").
            val selectedTime = if (selectedValue.size == 2) selectedValue[0].toInt() * 60 + selectedValue[1].toInt() else 300
            // The picker works in whole seconds from 0 to 900 (15 minutes). The first lambda only
            // labels each wheel entry, and the trailing one writes the chosen value back in the
            // same format, e.g. 65 becomes 1' 05".
            showNumberPickerDialog(selectedTime, 0..(15*60), {
                val mins = (it / 60).toString()
                val secs = (it % 60).toString().padStart(2, '0')
                "$mins' $secs\"" }) {
                val mins = (it / 60).toString()
                val secs = (it % 60).toString().padStart(2, '0')
                binding.goalRhythm.setText("$mins' $secs\"")
            }
        }
        binding.goalDate.setOnClickListener {
            // Limits selectable dates to between minDaysBeforeGoalDate and
            // minDaysBeforeGoalDate+365 days after today.
            showDatePickerDialog(goal.minDaysBeforeGoalDate..(goal.minDaysBeforeGoalDate+365)) {
                // The date is formatted with the SDK's configured locale, and the field text is
                // exactly what Accept later sends to the presenter.
                val sdf = SimpleDateFormat("dd/MM/yyyy", TrainingSdk.config.language.locale)
                binding.goalDate.setText(sdf.format(it.time))
            }
        }

        // Prefills from the constructor arguments before the presenter exists; drawCurrentGoalInfo
        // may overwrite these after attach.
        binding.goalDate.setText(date)
        binding.goalRhythm.setText(rhythm)

        setContentView(binding.root)
    }

    override fun show() {
        super.show()
        // Attach comes after super.show(), so the sheet is already visible before the presenter
        // starts drawing or showing progress.
        presenter.attach()
    }

    override fun drawCurrentGoalInfo(rhythm: String?, date: String?) {
        rhythm?.let { binding.goalRhythm.setText(rhythm) }
        date?.let { binding.goalDate.setText(date) }
    }

    override fun drawCurrentGoalInfoDate(date: String?) {
        // The date-only variant hides the rhythm field. Accept still reads that hidden field's
        // text and sends it along.
        binding.goalRhythm.visibility = View.GONE
        date?.let { binding.goalDate.setText(date) }
    }

    override fun drawCurrentGoalInfoRhythm(rhythm: String?) {
        // The rhythm-only variant hides the date field, and that hidden field's text is still read
        // on Accept.
        binding.goalDate.visibility = View.GONE
        rhythm?.let { binding.goalRhythm.setText(rhythm) }
    }

    override fun showMissingFieldsError() {
        Toast.makeText(activity, activity.getString(R.string.training_error_missing_fields), Toast.LENGTH_SHORT).show()
    }

    override fun closeView() {
        dismiss()
    }

    override fun showProgressView() {
        progressViewDialog.show(activity.supportFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }

    private fun showNumberPickerDialog(value: Int, range: ClosedRange<Int>, formatToString: (Int) -> String, valueChooseAction: (Int) -> Unit) {
        NumberPicker(context).apply picker@{
            // The formatter only changes the label shown for each number, while the picker's value
            // stays in raw seconds.
            setFormatter { formatToString(it) }

            // Without wrapping, scrolling stops at the range ends instead of jumping from 0 to
            // 900.
            wrapSelectorWheel = false
            minValue = range.start
            maxValue = range.endInclusive
            // The value is set after min and max, so it is checked against the range that was just
            // set.
            setValue(value)

            // Clear the input filters of the picker's inner text field so the formatted values are accepted
            val method: Field = NumberPicker::class.java.getDeclaredField("mInputText")
            method.isAccessible = true
            (method.get(this) as EditText).filters = arrayOf<InputFilter>()

            AlertDialog.Builder(context).apply {
                setTitle(activity.getString(R.string.training_profile_goal_rhythm_hint))
                setView(this@picker)
                setPositiveButton("OK") { _, _ -> valueChooseAction(this@picker.value) }
                setNeutralButton("Cancel") { _, _ -> }
                show()
            }
        }
    }

    private fun showDatePickerDialog(range: ClosedRange<Int>, valueChooseAction: (Calendar) -> Unit) {
        DatePicker(context).apply picker@{
            // Both bounds are offsets in days from the current moment, e.g. a range of 7..372
            // allows dates from one week to just over a year ahead.
            val calendarStart = Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, range.start) }
            val calendarEnd = Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, range.endInclusive) }

            minDate = calendarStart.time.time
            maxDate = calendarEnd.time.time

            AlertDialog.Builder(context).apply {
                setTitle(activity.getString(R.string.training_profile_goal_date_hint))
                setView(this@picker)
                // The result is built from a fresh Calendar with only year, month and day
                // replaced, so it keeps the current time of day.
                setPositiveButton("OK") { _, _ -> valueChooseAction(Calendar.getInstance().also { it.set(this@picker.year, this@picker.month, this@picker.dayOfMonth) }) }
                setNeutralButton("Cancel") { _, _ -> }
                show()
            }
        }
    }
}
