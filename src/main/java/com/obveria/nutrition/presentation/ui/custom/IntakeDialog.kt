/*
 * Shows one intake in a dialog: its name and a vertical list of its dishes, taken from a
 * serialized fragment argument. Button clicks go to a presenter, which answers through the view
 * methods to refresh the content, open the details screen, toggle the loading state or close the
 * dialog. onCreate must set the intake before onCreateView runs, because the adapter and the
 * lazily built presenter both read it.
 */
package com.obveria.nutrition.presentation.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.databinding.DialogIntakeBinding
import com.obveria.nutrition.presentation.presenter.IntakeDialogPresenter
import com.obveria.nutrition.presentation.ui.activity.IntakeDetailsActivity
import com.obveria.nutrition.presentation.ui.mapper.IntakeDishesAdapter
import com.obveria.nutrition.presentation.ui.model.IntakeUI

class IntakeDialog : DialogFragment(), IntakeDialogPresenter.IntakeDialogView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NutritionEventManager.logEvent("nt_intake")
        // The intake argument must be present. The non-null cast throws if it is missing, so build
        // the dialog through newInstance.
        intake = arguments?.getSerializable(INTAKE_ARG) as IntakeUI
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogIntakeBinding.inflate(inflater)

        // The adapter starts with the argument's dishes, and showIntake later replaces them
        // through refresh.
        intakeDishesAdapter = IntakeDishesAdapter(intake.dishes)
        binding.intakeDishList.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = intakeDishesAdapter
        }

        binding.alternativeIntake.setOnClickListener {
            presenter.onAlternativeButtonClicked()
        }
        binding.dialogCloseButton.setOnClickListener {
            presenter.onCloseButtonClicked()
        }
        binding.showMenuButton.setOnClickListener {
            presenter.onShowMenuButtonClicked()
        }

        return binding.root
    }

    override fun onStart() {
        // Sets the window to 90% of the screen width, so a 1080 px wide screen gives a 972 px
        // dialog. This runs in onStart because the dialog window exists by then.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.intakeName.text = intake.name
    }

    override fun showIntake(intake: IntakeUI) {
        binding.intakeName.text = intake.name
        intakeDishesAdapter.refresh(intake.dishes)
    }

    override fun closeView() {
        dismiss()
    }

    override fun showIntakeDetailsView(intake: IntakeUI) {
        IntakeDetailsActivity.launch(requireContext(), intake)
    }

    /**
     * Greys the container and shows the spinner while the presenter works. hideProgressView
     * restores the white background and hides the spinner.
     */
    override fun showProgressView() {
        binding.mainContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent_grey
            )
        )
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressView() {
        binding.mainContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.progressBar.visibility = View.GONE
    }

    private lateinit var binding: DialogIntakeBinding
    /**
     * The presenter is built on first use, which happens in a click listener after onCreate has
     * set the intake. It holds this dialog as its view.
     */
    private val presenter: IntakeDialogPresenter by lazy {
        IntakeDialogPresenter(
            this,
            Executor(),
            intake
        )
    }
    private lateinit var intake: IntakeUI
    private lateinit var intakeDishesAdapter: IntakeDishesAdapter

    companion object {
        const val INTAKE_ARG = "intake"

        /**
         * Stores the intake under INTAKE_ARG so that onCreate can read it back, also when the
         * fragment is recreated.
         */
        fun newInstance(intake: IntakeUI) = IntakeDialog().apply {
            arguments = Bundle().apply {
                putSerializable(INTAKE_ARG, intake)
            }
        }
    }
}
