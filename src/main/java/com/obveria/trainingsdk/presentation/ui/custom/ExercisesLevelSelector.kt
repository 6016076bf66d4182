/*
 * A three-option toggle view that inflates its own layout and keeps one option highlighted once
 * any is chosen. A tap on an option container stores its number (1, 2 or 3) in optionSelected and
 * passes that number to the registered listener. It then restyles all three options.
 * setOptionSelected applies the same restyle from code but does not call the listener. The
 * selected option gets the checked background, its "_on" icon and white title text, and the other
 * two get the unchecked background, "_off" icons and black text.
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
 * Only the (Context, AttributeSet) constructor is declared, so XML inflation works, but creating
 * the view in code requires passing an AttributeSet.
 */
class ExercisesLevelSelector(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {
    /**
     * -1 means no option is chosen yet. It stays -1 until a tap or a setOptionSelected call with
     * 1, 2 or 3.
     */
    private var optionSelected = -1

    /**
     * This stays null until setOnOptionClickListener is called. Taps before that still update the
     * selection and styling but notify nobody. The lambda's return value is ignored.
     */
    private var listener: ((Int) -> Any)? = null

    /**
     * Each option is a container plus its icon and title. All nine views are looked up once in
     * init and reused by every restyle.
     */
    private lateinit var option1View: LinearLayoutCompat
    private lateinit var option2View: LinearLayoutCompat
    private lateinit var option3View: LinearLayoutCompat

    private lateinit var option1Icon: ImageView
    private lateinit var option1Title: MaterialTextView
    private lateinit var option2Icon: ImageView
    private lateinit var option2Title: MaterialTextView
    private lateinit var option3Icon: ImageView
    private lateinit var option3Title: MaterialTextView

    init {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below search its own subtree. The layout must provide all nine ids.
        LayoutInflater.from(context).inflate(R.layout.trainingsdk_three_option_selector, this, true)

        option1View = findViewById(R.id.option1Container)
        option2View = findViewById(R.id.option2Container)
        option3View = findViewById(R.id.option3Container)

        option1Icon = findViewById(R.id.option1Icon)
        option1Title = findViewById(R.id.option1Title)
        option2Icon = findViewById(R.id.option2Icon)
        option2Title = findViewById(R.id.option2Title)
        option3Icon = findViewById(R.id.option3Icon)
        option3Title = findViewById(R.id.option3Title)

        // The listener runs before the restyle, so inside it getOptionSelected already returns 1
        // while the views still show the previous selection.
        option1View.setOnClickListener {
            optionSelected = 1
            listener?.let {
                it(1)
            }
            // Each handler rewrites all three options, not just the old and new ones, so the
            // result is correct whatever was selected before, including the initial -1 state. A
            // null theme loads each drawable without applying theme attributes.
            option1View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_checked_option_bg,
                null
            )
            option1Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_facil_on,
                    null
                )
            )
            // The title colour flips to white on the checked background, and the unselected titles
            // below return to black.
            option1Title.setTextColor(context.getColor(R.color.training_white))
            option2View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                null
            )
            option2Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_intermedio_off,
                    null
                )
            )
            option2Title.setTextColor(context.getColor(R.color.training_black))
            option3View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                null
            )
            option3Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_dificil_off,
                    null
                )
            )
            option3Title.setTextColor(context.getColor(R.color.training_black))
        }
        // This runs the same sequence as option 1, with option 2 as the one highlighted and
        // reported to the listener.
        option2View.setOnClickListener {
            optionSelected = 2
            listener?.let {
                it(2)
            }
            option1View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                null
            )
            option1Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_facil_off,
                    null
                )
            )
            option1Title.setTextColor(context.getColor(R.color.training_black))
            option2View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_checked_option_bg,
                null
            )
            option2Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_intermedio_on,
                    null
                )
            )
            option2Title.setTextColor(context.getColor(R.color.training_white))
            option3View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                null
            )
            option3Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_dificil_off,
                    null
                )
            )
            option3Title.setTextColor(context.getColor(R.color.training_black))
        }
        // This runs the same sequence again with option 3 highlighted. After any tap, exactly one
        // container uses the checked background.
        option3View.setOnClickListener {
            optionSelected = 3
            listener?.let {
                it(3)
            }
            option1View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                null
            )
            option1Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_facil_off,
                    null
                )
            )
            option1Title.setTextColor(context.getColor(R.color.training_black))
            option2View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                null
            )
            option2Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_intermedio_off,
                    null
                )
            )
            option2Title.setTextColor(context.getColor(R.color.training_black))
            option3View.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.trainingsdk_training_assistance_selector_checked_option_bg,
                null
            )
            option3Icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_ic_dificil_on,
                    null
                )
            )
            option3Title.setTextColor(context.getColor(R.color.training_white))
        }
    }

    /**
     * Returns 1, 2 or 3 for the last tap or valid setOptionSelected call. Returns -1 if neither
     * has happened yet.
     */
    fun getOptionSelected() = optionSelected

    /**
     * Restores a selection from code without calling the listener. For example,
     * setOptionSelected(2) stores 2 and highlights option 2 but reports nothing. Any value outside
     * 1..3 falls to the else branch and leaves both optionSelected and the views unchanged, so
     * setOptionSelected(0) does not clear an existing selection.
     */
    fun setOptionSelected(opt: Int) {
        when (opt) {
            // Same styling as the option 1 click handler, minus the listener call.
            1 -> {
                optionSelected = 1
                option1View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_checked_option_bg,
                    null
                )
                option1Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_facil_on,
                        null
                    )
                )
                option1Title.setTextColor(context.getColor(R.color.training_white))
                option2View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                    null
                )
                option2Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_intermedio_off,
                        null
                    )
                )
                option2Title.setTextColor(context.getColor(R.color.training_black))
                option3View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                    null
                )
                option3Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_dificil_off,
                        null
                    )
                )
                option3Title.setTextColor(context.getColor(R.color.training_black))
            }

            // Same styling as the option 2 click handler, minus the listener call.
            2 -> {
                optionSelected = 2
                option1View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                    null
                )
                option1Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_facil_off,
                        null
                    )
                )
                option1Title.setTextColor(context.getColor(R.color.training_black))
                option2View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_checked_option_bg,
                    null
                )
                option2Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_intermedio_on,
                        null
                    )
                )
                option2Title.setTextColor(context.getColor(R.color.training_white))
                option3View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                    null
                )
                option3Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_dificil_off,
                        null
                    )
                )
                option3Title.setTextColor(context.getColor(R.color.training_black))
            }

            // Same styling as the option 3 click handler, minus the listener call.
            3 -> {
                optionSelected = 3
                option1View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                    null
                )
                option1Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_facil_off,
                        null
                    )
                )
                option1Title.setTextColor(context.getColor(R.color.training_black))
                option2View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_unchecked_option_bg,
                    null
                )
                option2Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_intermedio_off,
                        null
                    )
                )
                option2Title.setTextColor(context.getColor(R.color.training_black))
                option3View.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.trainingsdk_training_assistance_selector_checked_option_bg,
                    null
                )
                option3Icon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.trainingsdk_ic_dificil_on,
                        null
                    )
                )
                option3Title.setTextColor(context.getColor(R.color.training_white))
            }
            else -> { /* Do nothing */
            }
        }
    }

    /**
     * Only one listener is kept, so each call replaces the previous one. It receives the tapped
     * option number.
     */
    fun setOnOptionClickListener(listener: (Int) -> Any) {
        this.listener = listener
    }
}
