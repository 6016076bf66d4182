/*
 * Shows a full-height bottom sheet that reads an editor profile, passed as JSON in its arguments,
 * and sends it to GenerateMenuVM.updateProfile. It then switches from an initial layout to a
 * finished layout based on the result. Instances should come from newInstance, because
 * onViewCreated parses the profile back with the same Gson date format, and without that argument
 * no request is made. On failure a snackbar appears and the sheet closes. On success an event is
 * logged and the finished layout appears, after which the close and show-menu buttons both ask the
 * host to show the menu.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings.generate

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.databinding.FragmentGenerateMenuDialogBinding
import com.obveria.nutrition.presentation.ui.activity.NutritionSettingsActivity
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsDialogFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsVM
import com.obveria.nutrition.presentation.ui.fragment.getWindowHeight
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.visible

import kotlinx.coroutines.launch

class GenerateMenuDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val NUTRITION_PROFILE_KEY = "nutrition_profile"

        fun newInstance(editorProfile: NutritionSettingsVM.EditorProfile): GenerateMenuDialogFragment {
            return GenerateMenuDialogFragment().apply {
                // This date pattern must match the one in onViewCreated, or Date fields written
                // here would not parse back.
                val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
                val profile = gson.toJson(editorProfile)

                arguments = bundleOf(
                    NUTRITION_PROFILE_KEY to profile
                )
            }
        }
    }

    // VM
    private val viewModel by lazy<GenerateMenuVM> {
        ViewModelProvider(this)[GenerateMenuVM::class.java]
    }

    private var initTimeInMilliseconds = System.currentTimeMillis()

    lateinit var binding: FragmentGenerateMenuDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGenerateMenuDialogBinding.inflate(layoutInflater, container, false)
        // Must run after binding is assigned, since setupFullHeight writes to binding.container
        // and binding.root; if dialog is not a BottomSheetDialog nothing is changed.
        setStaticContent()
        setListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(NUTRITION_PROFILE_KEY)?.let { jsonProfile ->
            val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
            val editorProfile = gson.fromJson(jsonProfile, NutritionSettingsVM.EditorProfile::class.java)

            lifecycleScope.launch {
                // The profile update runs in lifecycleScope, so it is cancelled when the fragment
                // is destroyed.
                val result = viewModel.updateProfile(editorProfile)
                binding.root.post {
                    // fold takes the failure branch first and the success branch second, as the
                    // log messages in each show.
                    result.fold({
                        Log.w("DEVLOG", "Generating error")
                        // Prefers the parent fragment's view and falls back to the activity
                        // content view; if neither exists, no snackbar is shown but the sheet is
                        // still dismissed.
                        val anchor = parentFragment?.view ?: activity?.findViewById<View>(android.R.id.content)
                        anchor?.let { Snackbar.make(it, R.string.nutrition_generating_menu_error, Snackbar.LENGTH_LONG).show() }
                        dismiss()
                    }, {
                        NutritionEventManager.logEvent("nt_generarmenu")

                        Log.w("DEVLOG", "Generating success")
                        setSuccessView()
                    })
                }
            }
        }
    }

    /**
     * Hiding layoutInit also changes what btnClose does, because its listener checks that
     * visibility.
     */
    internal fun setSuccessView() {
        binding.layoutFinish.visible()
        binding.layoutInit.gone()
    }

    private fun setupFullHeight(bottomSheet: BottomSheetDialog) {
        //Get the id com.google.android.material.R.id.design_bottom_sheet
        val bottomSheetInternal = bottomSheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val layoutParams: ViewGroup.LayoutParams = bottomSheetInternal.layoutParams
            // The material sheet container, binding.container and the root's minimum height are
            // all set to the window height so the sheet fills the screen.
            layoutParams.height = getWindowHeight()
            // Set the height of the bottom sheet, in this case, the height screen is based on the full screen
            bottomSheetInternal.layoutParams = layoutParams
        }
        binding.container.layoutParams.height = getWindowHeight()
        binding.root.minimumHeight = getWindowHeight()
    }

    private fun setListeners() {
        binding.btnClose.setOnClickListener {
            // Before generation finishes, close only dismisses; once the finished layout is shown,
            // close acts like the show-menu button.
            if (binding.layoutInit.visibility == View.VISIBLE)
                dismiss()
            else
                onShowMenuClick()
        }
        binding.btnShowMenu.setOnClickListener {
            onShowMenuClick()
        }
    }

    /**
     * Both casts are tried, so only the host type actually present gets showMenu, and dismiss
     * happens either way.
     */
    private fun onShowMenuClick() {
        (parentFragment as? NutritionSettingsDialogFragment)?.showMenu()
        (activity as? NutritionSettingsActivity)?.showMenu()
        dismiss()
    }

    private fun setStaticContent() {
        val bottomSheet: BottomSheetDialog = dialog as? BottomSheetDialog ?: return
        //Get the behaviour of bottomSheet
        bottomSheet.behavior.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Expanding the sheet together with the full height keeps it from opening at its
            // collapsed peek height.
            setupFullHeight(bottomSheet)
        }
    }
}
