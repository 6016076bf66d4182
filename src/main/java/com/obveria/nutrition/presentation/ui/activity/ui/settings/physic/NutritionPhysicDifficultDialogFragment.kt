/*
 * A bottom sheet that only shows its layout and closes on btnClose.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings.physic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.FragmentNutritionPhysicDifficultBinding

// Information on the physical activity levels
class NutritionPhysicDifficultDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentNutritionPhysicDifficultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, hence onCreate rather than
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated against container without attaching, since DialogFragment places the returned
        // root in the dialog itself.
        binding = FragmentNutritionPhysicDifficultBinding.inflate(layoutInflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
