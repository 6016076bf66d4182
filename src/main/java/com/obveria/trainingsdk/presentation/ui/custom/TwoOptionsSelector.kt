/*
 * Presents two mutually exclusive toggle buttons labelled from the option_1_text and option_2_text
 * XML attributes, and tracks the choice as 1, 2 or -1 for none. Checking one button unchecks the
 * other through that button's own listener, reports the new option to the registered callback and
 * leaves the final text colours to updateButtonsTextColor. Tapping the checked button again clears
 * the choice to -1 without calling the callback.
 */
package com.obveria.trainingsdk.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatToggleButton

import com.obveria.trainingsdk.R

class TwoOptionsSelector(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private lateinit var option1View: AppCompatToggleButton
    private lateinit var option2View: AppCompatToggleButton

    private var optionSelected: Int = -1

    private var listener: ((opt: Int) -> Any)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.trainingsdk_two_option_selector, this, true)

        option1View = view.findViewById(R.id.option1Button)
        option2View = view.findViewById(R.id.option2Button)

        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.twoOptionsSelector, 0, 0)
        // Text, textOff and textOn all get the same label, so a toggle button keeps its caption
        // whatever its checked state.
        option1View.text = attributes.getString(R.styleable.twoOptionsSelector_option_1_text)
        option1View.textOff = attributes.getString(R.styleable.twoOptionsSelector_option_1_text)
        option1View.textOn = attributes.getString(R.styleable.twoOptionsSelector_option_1_text)

        option2View.text = attributes.getString(R.styleable.twoOptionsSelector_option_2_text)
        option2View.textOff = attributes.getString(R.styleable.twoOptionsSelector_option_2_text)
        option2View.textOn = attributes.getString(R.styleable.twoOptionsSelector_option_2_text)

        // The callback runs before optionSelected changes, so inside it getOptionSelected() still
        // returns the previous choice, for example 2 when switching from option 2 to 1. Unchecking
        // option 2 then fires its listener, whose else branch leaves the index alone because it is
        // no longer 2.
        option1View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listener?.invoke(1)

                optionSelected = 1

                option2View.isChecked = false

                option1View.setTextColor(context.getColor(R.color.training_white))
            } else {
                if(optionSelected == 1) {
                    optionSelected = -1
                }

                option1View.setTextColor(context.getColor(R.color.training_grey))
            }

            // Recomputes both colours from the final checked states, overriding the colour set in
            // the branch above.
            updateButtonsTextColor()
        }

        option2View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listener?.invoke(2)

                optionSelected = 2

                option1View.isChecked = false

                option2View.setTextColor(context.getColor(R.color.training_white))
            } else {
                if(optionSelected == 2) {
                    optionSelected = -1
                }

                option2View.setTextColor(context.getColor(R.color.training_grey))
            }

            updateButtonsTextColor()
        }

        updateButtonsTextColor()
    }

    /**
     * Retrieves current selected option
     * @return Currently selected option
     */
    fun getOptionSelected(): Int {
        return this.optionSelected
    }

    /**
     * Allows changing selected option programmatically
     * @param opt Option to select
     */
    fun setOptionSelected(opt: Int) {
        // Any value other than 1 selects option 2, including 0 and -1; the listener and callback
        // fire only if the button's checked state actually changes.
        if(opt == 1) {
            option1View.isChecked = true
        } else {
            option2View.isChecked = true
        }
    }

    /**
     * The callback's return value is ignored.
     */
    fun setOnOptionClickListener(listener: (opt: Int) -> Any) {
        this.listener = listener
    }

    private fun updateButtonsTextColor() {

        option1View.setTextColor(
            if (option1View.isChecked) context.getColor(R.color.training_white)
            else context.getColor(R.color.training_grey)
        )

        option2View.setTextColor(
            if (option2View.isChecked) context.getColor(R.color.training_white)
            else context.getColor(R.color.training_grey)
        )
    }
}
