/*
 * Shows a title, text and icon for one fasting phase, picked from the phase number that
 * newInstance stores in the fragment arguments. Keeping it in arguments lets a recreated dialog
 * show the same phase.
 */
package com.obveria.nutrition.presentation.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.DialogFragmentFaseInformationBinding
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager

// What happens in the body during one phase of the fast (1 to 6, as CurrentIntermittentFastingManager numbers them)
class FaseInformationDialog : DialogFragment() {

    companion object {
        const val FASE_ARG = "fase"

        /**
         * Use this rather than the constructor: onCreateView calls requireArguments, which throws
         * when no arguments were set.
         */
        fun newInstance(fase: Int) = FaseInformationDialog().apply {
            arguments = Bundle().apply { putInt(FASE_ARG, fase) }
        }
    }

    private lateinit var binding: DialogFragmentFaseInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentFaseInformationBinding.inflate(inflater, container, false)
        // Each of the five named phases maps to its string pair and drawable; any value matching
        // none of them falls to the autofagia content. Passing
        // CurrentIntermittentFastingManager.CETOSIS_FASE, for instance, gives the cetosis title,
        // text and icon.
        val (title, content, icon) = when (requireArguments().getInt(FASE_ARG)) {
            CurrentIntermittentFastingManager.INCREMENT_GLUCOSE_FASE ->
                Triple(R.string.increment_glucose_fase_title, R.string.increment_glucose_fase_desc, R.drawable.ic_increase_glucose)
            CurrentIntermittentFastingManager.DECREMENT_GLUCOSE_FASE ->
                Triple(R.string.decrement_glucose_fase_title, R.string.decrement_glucose_fase_desc, R.drawable.ic_decrease_glucose)
            CurrentIntermittentFastingManager.ESTABILIZATION_FASE ->
                Triple(R.string.estabilization_fase_title, R.string.estabilization_fase_desc, R.drawable.ic_intermittent_fasting)
            CurrentIntermittentFastingManager.BURNING_FATS_FASE ->
                Triple(R.string.burning_fats_fase_title, R.string.burning_fats_fase_desc, R.drawable.ic_burning_fats)
            CurrentIntermittentFastingManager.CETOSIS_FASE ->
                Triple(R.string.cetosis_fase_title, R.string.cetosis_fase_desc, R.drawable.ic_cetosis)
            else -> Triple(R.string.autofagia_fase_title, R.string.autofagia_fase_desc, R.drawable.ic_autofagia)
        }
        binding.titleView.setText(title)
        binding.contentView.setText(content)
        // The icon is set as the view's background, not as its image content.
        binding.iconView.background = ContextCompat.getDrawable(requireContext(), icon)
        binding.closeView.setOnClickListener { dismiss() }
        return binding.root
    }
}
