/*
 * Non-cancellable full-screen dialog that shows the calories and duration from a Ratings object,
 * each next to an icon glyph. Back and touches outside do nothing. A tap on the content, the
 * background or the outer view calls the listener's onCloseDialog. The dialog never dismisses
 * itself, so the listener has to close it.
 */
package com.obveria.trainingsdk.legacy;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkDialogRatingBinding;
import com.obveria.trainingsdk.legacy.api.model.Ratings;

public class RatingDialog extends Dialog {

    private RatingDialogListener ratingDialogListener;

    public void setRatingDialogListener(RatingDialogListener ratingDialogListener) {
        this.ratingDialogListener = ratingDialogListener;
    }

    public RatingDialog(Context activity, Ratings ratings) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);

        TrainingsdkDialogRatingBinding binding = TrainingsdkDialogRatingBinding.inflate(getLayoutInflater());
        // The content is set in the constructor, so findViewById in setTitle can find the title
        // view after construction.
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.icKal.setText(Utils.fromHtml("&#xe921"));
        // %s uses the value's string form, so calories of 250 show as "250 Kcal" and a null value
        // shows as "null Kcal".
        binding.tvKcal.setText(String.format("%s Kcal", ratings.getCalories()));

        binding.icMin.setText(Utils.fromHtml("&#xe920"));
        binding.tvMin.setText(String.format("%s Min", ratings.getDuration()));

        binding.lnContent.setOnClickListener((v) -> {
            // All three tap targets run this same check, so with no listener set a tap does
            // nothing and the dialog stays open.
            if (ratingDialogListener != null) {
                ratingDialogListener.onCloseDialog();
            }
        });

        binding.fondoDialogInfo.setOnClickListener((v) -> {
            if (ratingDialogListener != null) {
                ratingDialogListener.onCloseDialog();
            }
        });

        binding.dialogInfo.setOnClickListener((v) -> {
            if (ratingDialogListener != null) {
                ratingDialogListener.onCloseDialog();
            }
        });
    }

    /**
     * Overloads rather than overrides Dialog.setTitle, since the parameter is a String. The text
     * goes into the layout's tv_titulo view, not a window title.
     */
    public void setTitle(String title) {
        TextView tvTitulo = (TextView) findViewById(R.id.tv_titulo);
        tvTitulo.setText(title);
    }

    public interface RatingDialogListener {
        void onCloseDialog();
        void onSharedButtonClicked();
    }
}
