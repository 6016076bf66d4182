/*
 * Like/dislike selector made of two buttons inflated into this LinearLayout. The option field
 * holds NOTHING_SELECTED (-1), DISLIKE (0) or LIKE (1). A click greys both buttons, colours the
 * tapped one with the app colour, stores the option and reports it to the listener.
 * setOptionSelected restores a choice without notifying anyone.
 */
package com.obveria.trainingsdk.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkViewLikeSelectorBinding;

public class LikeSelectorView extends LinearLayout {

    private static final String TAG = LikeSelectorView.class.getSimpleName();

    private static final int NOTHING_SELECTED = -1;

    private static final int DISLIKE = 0;

    private static final int LIKE = 1;

    /**
     * Starts as NOTHING_SELECTED, and setButtonsUnselected resets it to that value.
     */
    private int option = NOTHING_SELECTED;

    public CustomButton likeBtn;
    public CustomButton dislikeBtn;

    /**
     * Must be set through setLikeChangeListener before either button is clicked, because the click
     * handlers call it without a null check.
     */
    private OnChangeLikeSelectorListener changeLikeSelectorListener;

    public LikeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TrainingsdkViewLikeSelectorBinding binding = TrainingsdkViewLikeSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        likeBtn = binding.likeOption;
        dislikeBtn = binding.dislikeOption;

        binding.likeOption.setOnClickListener((v) -> {
            // Clearing both buttons first leaves only the tapped one coloured. For example,
            // tapping like after dislike greys dislike, colours like and passes 1 to the listener.
            setButtonsUnselected();
            likeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
            option = LIKE;
            changeLikeSelectorListener.onLikeChanged(option);
        });

        binding.dislikeOption.setOnClickListener((v) -> {
            setButtonsUnselected();
            dislikeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp));
            option = DISLIKE;
            changeLikeSelectorListener.onLikeChanged(option);

        });

        // The view starts with both buttons grey and option -1.
        setButtonsUnselected();

        setElevation(0f);

    }

    public void setLikeChangeListener(OnChangeLikeSelectorListener changeLikeSelectorListener) {
        this.changeLikeSelectorListener = changeLikeSelectorListener;
    }

    public void setButtonsUnselected() {
        likeBtn.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        dislikeBtn.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        option = NOTHING_SELECTED;
    }

    public int getOptionSelected() {
        return option;
    }

    /**
     * Colours only the matching button and greys neither, so the other button keeps whatever
     * colour it had. Values other than 0 and 1 are stored with no colour change, and the listener
     * is not called.
     */
    public void setOptionSelected(int option) {

        switch(option){
            case LIKE: likeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp)); break;
            case DISLIKE: dislikeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.training_colorApp)); break;
        }

        this.option = option;
    }

    public interface OnChangeLikeSelectorListener {
        void onLikeChanged(int option);
    }
}
