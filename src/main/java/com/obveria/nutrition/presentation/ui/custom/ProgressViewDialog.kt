/*
 * Shows a dialog with the progress view layout over a transparent window background, so only the
 * layout's own content is visible. It wires no controls or dismissal of its own.
 */
package com.obveria.nutrition.presentation.ui.custom

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.obveria.nutrition.databinding.DialogProgressViewBinding

class ProgressViewDialog : DialogFragment() {

    private lateinit var binding: DialogProgressViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProgressViewBinding.inflate(inflater)

        // The safe calls make this do nothing when the fragment has no dialog window at this
        // point.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
        return binding.root
    }
}
