/*
 * Lets the user pick one of three place options, each a container holding an icon and a title, and
 * remembers the choice as a zero-based index. Tapping a container or calling setOptionSelected
 * restyles all three at once. The chosen option gets the checked background, its "on" icon and
 * white text, while the other two get the unchecked background, "off" icons and black text. No
 * callback is raised, so callers read the choice through getOptionSelected.
 */
package com.obveria.trainingsdk.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textview.MaterialTextView
import com.obveria.trainingsdk.R

/**
 * Custom three options [LinearLayout]
 */
class PlaceSelector(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Tappable containers whose backgrounds switch between the checked and unchecked drawables;
     * indices 0, 1 and 2 map to option1View, option2View and option3View.
     */
    private lateinit var option1View: LinearLayoutCompat
    private lateinit var option2View: LinearLayoutCompat
    private lateinit var option3View: LinearLayoutCompat

    /**
     * Icon and title of each option; the icons swap between gym, home and exterior on/off
     * drawables and the titles between white and black.
     */
    private lateinit var option1Icon: ImageView
    private lateinit var option1Title: MaterialTextView
    private lateinit var option2Icon: ImageView
    private lateinit var option2Title: MaterialTextView
    private lateinit var option3Icon: ImageView
    private lateinit var option3Title: MaterialTextView

    /**
     * Zero-based index of the chosen option, or -1 until a container is tapped or
     * setOptionSelected receives 0, 1 or 2; once set, no path in this class returns it to -1.
     */
    private var optionSelected: Int = -1

    init {

        // Inflating with this as root and attachToRoot true adds the layout's children to this
        // selector, so the lookups below find them; the only constructor takes a non-null
        // AttributeSet, as XML inflation supplies.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.trainingsdk_three_option_place_selector, this, true)

        option1View = view.findViewById(R.id.option1Container)
        option2View = view.findViewById(R.id.option2Container)
        option3View = view.findViewById(R.id.option3Container)

        option1Icon = view.findViewById(R.id.option1Icon)
        option1Title = view.findViewById(R.id.option1Title)
        option2Icon = view.findViewById(R.id.option2Icon)
        option2Title = view.findViewById(R.id.option2Title)
        option3Icon = view.findViewById(R.id.option3Icon)
        option3Title = view.findViewById(R.id.option3Title)

        // Each handler writes the index first and then restyles every option, not just the tapped
        // one, so the previously chosen option is reset without being tracked; tapping the already
        // chosen option just reapplies the same styling.
        option1View.setOnClickListener {
            optionSelected = 0

            // Uses the same drawables and colours as branch 0 of setOptionSelected; a change here
            // must be mirrored there, or a tap and a programmatic selection will render the option
            // differently.
            option1View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_checked_option_bg, null)
            option1Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_gym_on, null))
            option1Title.setTextColor(context.getColor(R.color.training_white))

            // The null theme argument resolves the drawable without any theme attributes.
            option2View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
            option2Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_home_off, null))
            option2Title.setTextColor(context.getColor(R.color.training_black))

            option3View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
            option3Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_exterior_off, null))
            option3Title.setTextColor(context.getColor(R.color.training_black))
        }

        // Index 1: only the home option gets the checked background, the on icon and white text.
        option2View.setOnClickListener {
            optionSelected = 1

            option1View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
            option1Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_gym_off, null))
            option1Title.setTextColor(context.getColor(R.color.training_black))

            option2View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_checked_option_bg, null)
            option2Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_home_on, null))
            option2Title.setTextColor(context.getColor(R.color.training_white))

            option3View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
            option3Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_exterior_off, null))
            option3Title.setTextColor(context.getColor(R.color.training_black))
        }

        // Index 2: only the exterior option is highlighted, while gym and home fall back to their
        // off styling.
        option3View.setOnClickListener {
            optionSelected = 2

            option1View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
            option1Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_gym_off, null))
            option1Title.setTextColor(context.getColor(R.color.training_black))

            option2View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
            option2Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_home_off, null))
            option2Title.setTextColor(context.getColor(R.color.training_black))

            option3View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_checked_option_bg, null)
            option3Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_exterior_on, null))
            option3Title.setTextColor(context.getColor(R.color.training_white))
        }
    }

    /**
     * Retrieves current selected option
     * @return Currently selected option
     */
    fun getOptionSelected(): Int {
        // Returns -1 when nothing has been chosen yet; indices here start at 0, unlike
        // TwoOptionsSelector, which reports 1 and 2.
        return this.optionSelected
    }

    /**
     * Allows changing selected option programmatically
     * @param opt Option to select
     */
    fun setOptionSelected(opt: Int) {
        // Values outside 0..2 match no branch, so both the index and the styling stay as they
        // were; for example, setOptionSelected(3) after a tap on the home option leaves
        // getOptionSelected() at 1.
        when (opt) {
            // Each branch repeats the matching click handler's styling, so a programmatic
            // selection looks identical to a tap on that option.
            0 -> {
                optionSelected = 0

                option1View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_checked_option_bg, null)
                option1Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_gym_on, null))
                option1Title.setTextColor(context.getColor(R.color.training_white))

                option2View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
                option2Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_home_off, null))
                option2Title.setTextColor(context.getColor(R.color.training_black))

                option3View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
                option3Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_exterior_off, null))
                option3Title.setTextColor(context.getColor(R.color.training_black))
            }
            1 -> {
                optionSelected = 1

                option1View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
                option1Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_gym_off, null))
                option1Title.setTextColor(context.getColor(R.color.training_black))

                option2View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_checked_option_bg, null)
                option2Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_home_on, null))
                option2Title.setTextColor(context.getColor(R.color.training_white))

                option3View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
                option3Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_exterior_off, null))
                option3Title.setTextColor(context.getColor(R.color.training_black))
            }
            // Index 2, matching the third container's click handler.
            2 -> {
                optionSelected = 2

                option1View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
                option1Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_gym_off, null))
                option1Title.setTextColor(context.getColor(R.color.training_black))

                option2View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg, null)
                option2Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_home_off, null))
                option2Title.setTextColor(context.getColor(R.color.training_black))

                option3View.background = ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_training_assistance_selector_checked_option_bg, null)
                option3Icon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trainingsdk_ic_exterior_on, null))
                option3Title.setTextColor(context.getColor(R.color.training_white))
            }
        }
    }
}
