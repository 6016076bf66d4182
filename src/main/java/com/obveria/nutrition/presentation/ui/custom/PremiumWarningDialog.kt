/*
 * Shows a dialog built from the premium warning layout whose accept button simply closes it. The
 * view is inflated in onCreateView and the button is wired in onViewCreated, which runs after it,
 * so the lateinit binding is set before it is read.
 */
package com.obveria.nutrition.presentation.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.obveria.nutrition.databinding.DialogPremiumWarningBinding

class PremiumWarningDialog : DialogFragment() {

    private lateinit var binding: DialogPremiumWarningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPremiumWarningBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.acceptButton.setOnClickListener {
            dismiss()
        }
    }
}
