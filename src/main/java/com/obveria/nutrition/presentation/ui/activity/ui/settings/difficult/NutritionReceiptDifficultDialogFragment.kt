/*
 * Shows a themed bottom sheet that opens fully expanded and closes from its own button. The theme
 * is set in onCreate, then onCreateView inflates the binding, expands the sheet and wires up the
 * button.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings.difficult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.FragmentNutritionReceiptDifficultBinding

class NutritionReceiptDifficultDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: FragmentNutritionReceiptDifficultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, or the custom theme would not apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNutritionReceiptDifficultBinding.inflate(layoutInflater, container, false)
        setStaticContent()
        setListeners()

        return binding.root
    }

    private fun setStaticContent() {
        // The dialog already exists by onCreateView, so its behavior can be set to expanded, which
        // skips the collapsed peek state.
        val bottomSheet: BottomSheetDialog = dialog as BottomSheetDialog
        bottomSheet.behavior.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
