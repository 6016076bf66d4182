/*
 * Shows a full-height bottom sheet where the user edits their profile, and leaves saving to a
 * ProfileDialogPresenter. The presenter is built lazily in onViewCreated from this view, an
 * Executor, Authentication and a SaveProfileUseCase over a Repository, and is attached only after
 * the click listeners are in place. Through the ProfileDialogView methods it receives, the
 * presenter can fill the form, show or hide a loading dialog, report errors and close the sheet.
 * The date of birth is picked with a DatePickerDialog, whose result comes back through onDateSet
 * and is written to the field as text.
 */
package com.obveria.lonvital.features.profile.presentation.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.lonvital.R
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.databinding.DialogProfileBinding
import com.obveria.lonvital.features.profile.domain.SaveProfileUseCase
import com.obveria.lonvital.features.profile.presentation.presenter.ProfileDialogPresenter
import com.obveria.lonvital.ui.dialog.LoadingDialog

import java.util.Calendar

/**
 * When canBeDismissed is false, the sheet cannot be cancelled by the back key or an outside touch,
 * so it closes through closeView.
 */
class ProfileDialog(private val canBeDismissed: Boolean) : BottomSheetDialogFragment(),
    ProfileDialogPresenter.ProfileDialogView, DatePickerDialog.OnDateSetListener {

    private lateinit var binding: DialogProfileBinding

    private var loadingDialog: LoadingDialog? = null

    /**
     * First accessed in onViewCreated, so requireContext() has a context by then; the repository
     * gets its own, separate Authentication instance.
     */
    private val presenter: ProfileDialogPresenter by lazy {
        ProfileDialogPresenter(
            this,
            Executor(),
            Authentication(requireContext()),
            SaveProfileUseCase(
                Repository(ObveRiaDataSource(), Authentication(requireContext()))
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The height is applied on show, once the dialog's content, including the bottom sheet
        // view, is in place.
        dialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }

        if (!canBeDismissed) {
            isCancelable = false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The picker opens at today's date, not at the date already in the field; the chosen date
        // returns through onDateSet.
        binding.dobInput.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                requireContext(),
                this,
                year,
                month,
                day
            )

            datePickerDialog.show()
        }

        binding.saveButton.setOnClickListener {
            presenter.onSaveButtonClicked(
                binding.nameInput.text.toString(),
                binding.lastnameInput.text.toString(),
                binding.genderSelector.getOptionSelected(),
                binding.dobInput.text.toString(),
                binding.weightInput.text.toString().toDoubleOrNull(),
                binding.heightInput.text.toString().toIntOrNull(),
                binding.activityLevelSeekBar.progress
            )
        }

        // Runs last, once the binding and both click listeners exist.
        presenter.attach()
    }


    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }

        // If the sheet view was not found, this cast throws; from here on the view is treated as
        // present.
        val behavior = BottomSheetBehavior.from(bottomSheet as View)
        val layoutParams = bottomSheet.layoutParams

        val windowHeight = getWindowHeight()

        if (layoutParams !=
            null
        ) {
            // Full window height plus the expanded state makes the sheet cover the screen instead
            // of opening at its peek height.
            layoutParams.height = windowHeight
        }

        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    private fun getWindowHeight(): Int {
        // Reads the activity's default display, so the context must be an AppCompatActivity or the
        // cast throws.
        val displayMetrics = DisplayMetrics()
        (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun showErrorMessage(errorMessage: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.accept), null)
            .show()
    }

    override fun loadCurrentUserInfo(user: User) {
        binding.nameInput.setText(user.name)
        binding.lastnameInput.setText(user.lastName)
        // Missing values fall back to defaults: gender -1, empty height and weight text, activity
        // level 1.
        binding.genderSelector.setOptionSelected(user.gender ?: -1)
        binding.dobInput.setText(user.dob)
        binding.heightInput.setText(user.height?.toString() ?: "")
        binding.weightInput.setText(user.weight?.toString() ?: "")
        binding.activityLevelSeekBar.progress = user.activityLevel ?: 1
    }

    override fun closeView() {
        dismiss()
    }

    override fun getViewContext(): Context = requireContext()

    /**
     * A single LoadingDialog is created on first use and reused on later calls.
     */
    override fun showProgressView() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }

        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        // Any exception from dismissing is caught and ignored, so hiding progress does not
        // propagate errors.
        try {
            loadingDialog?.dismiss()
        } catch (ex: Exception) {

        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.dobInput.setText(getPrintableDate(year, month, dayOfMonth))
    }

    /**
     * Builds dd-MM-yyyy with zero padding; picker months are 0-based, so year 1990, month 2, day 5
     * gives 05-03-1990. The test is month < 9 because month 9 already prints as 10.
     */
    private fun getPrintableDate(year: Int, month: Int, day: Int): String {
        var strYear = year.toString()
        var strMonth = (month + 1).toString()
        var strDay = day.toString()

        if (month < 9) {
            strMonth = "0$strMonth"
        }
        if (day < 10) {
            strDay = "0$strDay"
        }

        return "$strDay-$strMonth-$strYear"
    }


}
