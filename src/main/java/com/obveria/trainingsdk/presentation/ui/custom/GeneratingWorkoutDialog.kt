/*
 * Shows its inflated binding layout as a full-screen dialog with no title bar that the user cannot
 * cancel, so it stays up until code dismisses it.
 */
package com.obveria.trainingsdk.presentation.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.obveria.trainingsdk.databinding.TrainingsdkDialogGeneratingWorkoutBinding

class GeneratingWorkoutDialog : DialogFragment() {
    private lateinit var binding: TrainingsdkDialogGeneratingWorkoutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingsdkDialogGeneratingWorkoutBinding.inflate(inflater)
        // With isCancelable false, back presses and taps outside do not dismiss the dialog.
        isCancelable = false
        return binding.root
    }

    /**
     * setStyle must run here, before the dialog is created, for the full-screen theme to take
     * effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }
}
