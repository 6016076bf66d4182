/*
 * A two-button control that allows at most one of its options to be checked at a time. It inflates
 * its layout into itself and takes both button labels from XML attributes. All state flows through
 * the two checked-change listeners, whether a button is tapped or setOptionSelected is called:
 * checking one button unchecks the other, recolors the text and updates optionSelected. The
 * external listener hears only about new selections, never about clearing.
 */
package com.obveria.lonvital.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.ContextCompat
import com.obveria.lonvital.R

class TwoOptionsSelector(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private var option1View : AppCompatToggleButton
    private var option2View : AppCompatToggleButton
    /**
     * 0 means no option is checked, otherwise 1 or 2; only the checked-change listeners write it.
     */
    private var optionSelected : Int = 0
    private var listener : ((Int) -> Any)? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.two_option_selector, this, true)

        option1View = view.findViewById(R.id.option1Button)
        option2View = view.findViewById(R.id.option2Button)

        val attrs = context.theme.obtainStyledAttributes(attributeSet, R.styleable.twoOptionsSelector, 0, 0)

        // Setting text, textOff and textOn to the same string keeps the label unchanged when the
        // toggle state flips.
        option1View.text = attrs.getString(R.styleable.twoOptionsSelector_option_1_text)
        option1View.textOff = attrs.getString(R.styleable.twoOptionsSelector_option_1_text)
        option1View.textOn = attrs.getString(R.styleable.twoOptionsSelector_option_1_text)

        option2View.text = attrs.getString(R.styleable.twoOptionsSelector_option_2_text)
        option2View.textOff = attrs.getString(R.styleable.twoOptionsSelector_option_2_text)
        option2View.textOn = attrs.getString(R.styleable.twoOptionsSelector_option_2_text)

        option1View.setOnCheckedChangeListener { _, isChecked ->
          if (isChecked) {
              // The callback runs before optionSelected changes, so calling getOptionSelected
              // inside it still returns the previous value.
              listener?.invoke(1)
              optionSelected = 1
              option2View.isChecked = false
              option1View.setTextColor(ContextCompat.getColor(context, R.color.white))
          } else {
              // The guard stops a cascade from wiping the new choice: switching from 2 to 1 sets
              // optionSelected to 1 first, then unchecking button 2 sees 1 here and leaves it.
              if (optionSelected == 1) optionSelected = 0
              option1View.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
          }
        }

        option2View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listener?.invoke(2)
                optionSelected = 2
                option1View.isChecked = false
                option2View.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                if (optionSelected == 2) optionSelected = 0
                option2View.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
            }
        }
    }

    fun getOptionSelected(): Int {
        return optionSelected
    }

    /**
     * Any value other than 1 or 2 clears both buttons, which resets optionSelected to 0 without
     * notifying the listener.
     */
    fun setOptionSelected(opt : Int) {
        when (opt) {
            1 -> option1View.isChecked = true
            2 -> option2View.isChecked = true
            else -> {
                option1View.isChecked = false
                option2View.isChecked = false
            }
        }
    }

    /**
     * Replaces any earlier listener; the value the lambda returns is ignored.
     */
    fun setOnOptionClickListener(listener : (Int) -> Any) {
        this.listener = listener
    }
}
