/*
 * Lists the user's training plans as one inflated row each and opens a tapped plan. The presenter
 * is built lazily with GetWorkoutPlansUseCase over a VitaleRepository and the auth token store,
 * and attach() in onViewCreated starts it. It answers through drawPlans or drawEmptyPlansList,
 * with the progress dialog toggled by showProgressView/hideProgressView. A row tap goes to
 * onTrainingPlanClicked, and startTrainingPlan opens TrainingPlanFragment for that plan.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.TrainingPlan
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentTrainingPlansBinding
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingPlanBinding
import com.obveria.trainingsdk.domain.interactor.GetWorkoutPlansUseCase
import com.obveria.trainingsdk.presentation.presenter.TrainingPlansPresenter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog

internal class TrainingPlansFragment : Fragment(), TrainingPlansPresenter.ClientWorkoutsView {

    private val presenter by lazy {
        TrainingPlansPresenter(
            this,
            Executor(),
            GetWorkoutPlansUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(requireContext()))),
            ApplicationAuthTokenSp(requireContext())
        )
    }

    private lateinit var binding: TrainingsdkFragmentTrainingPlansBinding
    private val progressViewDialog = ProgressViewDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingsdkFragmentTrainingPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach()
    }

    override val viewContext: Context get() = requireContext()

    override fun drawPlans(plans: List<TrainingPlan>) {
        // Rows are appended to viewContainer without clearing it, so a second call adds its rows
        // after the existing ones; an empty list adds nothing and leaves tvEmpty as it was.
        plans.forEach { plan ->
            val itemBinding = TrainingsdkViewTrainingPlanBinding.inflate(layoutInflater, binding.viewContainer, true)
            itemBinding.title.text = plan.name
            itemBinding.itemContainer.setOnClickListener { presenter.onTrainingPlanClicked(plan) }
        }
    }

    override fun drawEmptyPlansList() {
        // Only ever turned visible here; nothing in this fragment hides it again.
        binding.tvEmpty.visibility = View.VISIBLE
    }

    override fun startTrainingPlan(trainingPlan: TrainingPlan) {
        // Replaces whatever is in mainContainer of the manager holding this fragment;
        // addToBackStack(null) lets Back undo the swap.
        parentFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, TrainingPlanFragment.newInstance(trainingPlan))
            .addToBackStack(null)
            .commit()
    }

    override fun showProgressView() {
        progressViewDialog.show(childFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }
}
