/*
 * Translucent full-screen information dialog with no buttons and no listener. A tap on the outer
 * view or on the content closes it, and back also closes it because cancellable stays at the
 * Dialog default.
 */
package com.obveria.trainingsdk.legacy;

import android.app.Dialog;
import android.content.Context;

import com.obveria.trainingsdk.databinding.TrainingsdkDialogInfoBinding;

public class InfoDialog extends Dialog {

    public InfoDialog(Context activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);

        TrainingsdkDialogInfoBinding binding = TrainingsdkDialogInfoBinding.inflate(getLayoutInflater());

        binding.dialogInfo.setOnClickListener((v) -> {
            dismiss();
        });

        binding.lnContent.setOnClickListener((v) -> {
            dismiss();
        });

        setContentView(binding.getRoot());
    }
}
