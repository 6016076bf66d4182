/*
 * Shows a five-step intensity bar as a card of five buttons. Choosing step n colours that button
 * and every button before it in the app colour and turns the rest gray, so the bar fills from the
 * left. Each click handler first resets all buttons, then colours its range, stores the zero-based
 * index in optSelected and tells the optional listener. setSelection reuses those handlers to
 * restore a stored value.
 */
package com.obveria.trainingsdk.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkViewBarsSelectorBinding;

public class BarsSelectorView extends CardView {

    /**
     * Value of optSelected before any selection. setSelection also leaves it there when given an
     * index outside 0 to 4.
     */
    public static final int NOTHING_SELECTED = -1;

    /**
     * Buttons in order from the lowest step to the highest. They are package-private and are
     * assigned only in initialize.
     */
    CustomButton hardOption, hardOption2, hardOption3,
            hardOption4, hardOption5;

    /**
     * Optional receiver of selection changes. Every handler checks it for null, so the view works
     * without one.
     */
    private OnBarChangeListener onBarChangeListener;

    /**
     * Zero-based index of the highest coloured button, from 0 to 4, or NOTHING_SELECTED.
     */
    private int optSelected = NOTHING_SELECTED;

    public interface OnBarChangeListener {
        void onBarSelectedChanged(int selectedOption);
    }

    public BarsSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public void setBarChangeListener(OnBarChangeListener onBarChangeListener) {
        this.onBarChangeListener = onBarChangeListener;
    }

    private void initialize(Context context) {
        // Passing true attaches the inflated layout straight to this card, so no separate addView
        // call is needed.
        TrainingsdkViewBarsSelectorBinding binding = TrainingsdkViewBarsSelectorBinding.inflate(LayoutInflater.from(context), this, true);

        hardOption = binding.hard1Opt;
        hardOption.setOnClickListener(view -> onHardClicked());
        hardOption2 = binding.hard2Opt;
        hardOption2.setOnClickListener(view -> onHard2Clicked());
        hardOption3 = binding.hard3Opt;
        hardOption3.setOnClickListener(view -> onHard3Clicked());
        hardOption4 = binding.hard4Opt;
        hardOption4.setOnClickListener(view -> onHard4Clicked());
        hardOption5 = binding.hard5Opt;
        hardOption5.setOnClickListener(view -> onHard5Clicked());

        // Every button starts gray, which matches the NOTHING_SELECTED starting value.
        setButtonsUnselected();
    }

    /**
     * Gives all five buttons the same gray. Each click handler calls it first, so choosing a lower
     * step clears the buttons coloured by an earlier higher choice.
     */
    private void setButtonsUnselected() {
        hardOption.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        hardOption2.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        hardOption3.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        hardOption4.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        hardOption5.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    }

    public void onHardClicked(){
        setButtonsUnselected();
        hardOption.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        optSelected = 0;
        if (onBarChangeListener != null) {
            onBarChangeListener.onBarSelectedChanged(optSelected);
        }
    }
    /**
     * Example: after onHard4Clicked colours buttons 1 to 4, this call grays all five and then
     * colours only buttons 1 and 2, leaving optSelected at 1.
     */
    public void onHard2Clicked(){
        setButtonsUnselected();
        hardOption.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption2.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        optSelected = 1;
        if (onBarChangeListener != null) {
            onBarChangeListener.onBarSelectedChanged(optSelected);
        }
    }
    public void onHard3Clicked(){
        setButtonsUnselected();
        hardOption.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption2.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption3.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        optSelected = 2;
        if (onBarChangeListener != null) {
            onBarChangeListener.onBarSelectedChanged(optSelected);
        }
    }
    public void onHard4Clicked(){
        setButtonsUnselected();
        hardOption.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption2.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption3.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption4.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        optSelected = 3;
        if (onBarChangeListener != null) {
            onBarChangeListener.onBarSelectedChanged(optSelected);
        }
    }
    /**
     * Highest step: all five buttons are coloured and the index becomes 4.
     */
    public void onHard5Clicked(){
        setButtonsUnselected();
        hardOption.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption2.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption3.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption4.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        hardOption5.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
        optSelected = 4;
        if (onBarChangeListener != null) {
            onBarChangeListener.onBarSelectedChanged(optSelected);
        }
    }

    /**
     * Restores a selection by running the matching click handler, so the listener is notified here
     * just as it is for a real tap.
     */
    public void setSelection(int selection) {
        optSelected = selection;
        // Indexes 0 to 4 each map to their handler, which assigns the same value again. Any other
        // value, including NOTHING_SELECTED, is stored without changing the colours or notifying
        // the listener.
        switch (optSelected) {
            case 0:
                onHardClicked();
                break;
            case 1:
                onHard2Clicked();
                break;
            case 2:
                onHard3Clicked();
                break;
            case 3:
                onHard4Clicked();
                break;
            case 4:
                onHard5Clicked();
                break;
        }
    }

    /**
     * Returns the last stored index, which may be one that setSelection accepted without any
     * matching button.
     */
    public int getOptionSelected() {
        return optSelected;
    }

}
