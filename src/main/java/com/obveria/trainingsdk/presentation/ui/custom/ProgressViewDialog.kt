/*
 * Shows a progress dialog whose layout comes from a view binding. The caller must dismiss it,
 * because back presses and outside touches are ignored once isCancelable is false.
 */
package com.obveria.trainingsdk.presentation.ui.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.obveria.trainingsdk.databinding.TrainingsdkDialogProgressViewBinding

/**
 * Shows a progress view and prevents the user from closing the dialog
 */
class ProgressViewDialog: DialogFragment() {

    private lateinit var binding: TrainingsdkDialogProgressViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingsdkDialogProgressViewBinding.inflate(inflater)

        // A transparent window background leaves only the layout visible; if there is no dialog
        // window, the call is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false

        return binding.root
    }
}
