/*
 * Full-screen translucent confirmation dialog with yes and no buttons. Each button dismisses the
 * dialog and then calls the matching listener method, if a listener is set. Tapping the
 * background, pressing back or touching outside only dismisses it and reports nothing.
 */
package com.obveria.trainingsdk.legacy;

import android.app.Dialog;
import android.content.Context;

import com.obveria.trainingsdk.databinding.TrainingsdkDialogFinishBinding;

public class FinishDialog extends Dialog {

    /**
     * May stay null, since every callback checks it before use.
     */
    private FinishDialogListener finishDialogListener;

    public FinishDialog(Context activity) {
        // Translucent theme with no title bar, so the layout's own background fills the screen.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);

        TrainingsdkDialogFinishBinding binding = TrainingsdkDialogFinishBinding.inflate(getLayoutInflater());

        binding.fondoDialogInfo.setOnClickListener((v) -> {
            dismiss();
        });

        binding.btnSi.setOnClickListener((v) -> {
            dismiss();
            if (finishDialogListener != null) {
                finishDialogListener.onPositiveButtonClicked();
            }
        });

        binding.btnNo.setOnClickListener((v) -> {
            dismiss();
            if (finishDialogListener != null) {
                finishDialogListener.onNegativeButtonClicked();
            }
        });

        setContentView(binding.getRoot());

        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    public void setFinishDialogListener(FinishDialogListener finishDialogListener) {
        this.finishDialogListener = finishDialogListener;
    }

    public interface FinishDialogListener {
        void onPositiveButtonClicked();
        void onNegativeButtonClicked();
    }
}
