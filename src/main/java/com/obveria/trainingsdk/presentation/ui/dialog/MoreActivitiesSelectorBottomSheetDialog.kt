/*
 * A bottom sheet that lists training classes as tappable rows and shows a check mark on the chosen
 * ones. The presenter gets the full list, the caller's mutable selection list and the callback. It
 * drives the sheet through drawActivities, selectActivity, unselectActivity and closeView. Row
 * taps, save and every dismissal are forwarded to it, and attach runs last in init, after the
 * listeners and the content view are in place.
 */
package com.obveria.trainingsdk.presentation.ui.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.databinding.TrainingsdkViewMoreActivitiesBottomSheetDialogBinding
import com.obveria.trainingsdk.databinding.TrainingsdkViewMoreItemBinding
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.presentation.presenter.MoreActivitiesSelectorBottomSheetDialogPresenter

class MoreActivitiesSelectorBottomSheetDialog(
    private val context: Context,
    private val activities: List<TrainingClass>,
    private val selectedActivities: MutableList<TrainingClass>,
    private val callback: () -> Unit
) :
    BottomSheetDialog(context), MoreActivitiesSelectorBottomSheetDialogPresenter.MoreActivitiesSelectorBottomSheetDialogView {

    /**
     * Declared above the init block so the layout is inflated before init wires listeners to it
     * and sets it as the content.
     */
    private val binding = TrainingsdkViewMoreActivitiesBottomSheetDialogBinding.inflate(layoutInflater)

    /**
     * Built on first use, which is the attach call at the end of init.
     */
    private val presenter by lazy { MoreActivitiesSelectorBottomSheetDialogPresenter(this, Executor(), activities, selectedActivities, callback) }

    init {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            presenter.onSaveClicked()
        }

        // Fires for every dismissal, including the close button and closeView, so onDismiss
        // reaches the presenter each time.
        setOnDismissListener {
            presenter.onDismiss()
        }

        setContentView(binding.root)

        presenter.attach()

    }

    override fun drawActivities(activities: List<TrainingClass>) {
        activities.forEach {trainingClass ->
            val moreActivityBinding = TrainingsdkViewMoreItemBinding.inflate(layoutInflater, binding.activitiesContainer, true)
            // The tag ties the row to the class id, so id 7 becomes activity_7, and selectActivity
            // and unselectActivity find the row by that tag.
            moreActivityBinding.root.tag = "activity_${trainingClass.id}"
            moreActivityBinding.title.text = trainingClass.name
            moreActivityBinding.itemContainer.setOnClickListener { presenter.onActivityClicked(trainingClass) }
        }
    }

    override fun selectActivity(activity: TrainingClass) {
        // Expects drawActivities to have already drawn a row for this id.
        val moreActivityContainer = binding.activitiesContainer.findViewWithTag<ConstraintLayout>("activity_${activity.id}")
        moreActivityContainer.findViewById<AppCompatImageView>(R.id.check).visibility = View.VISIBLE
    }

    override fun unselectActivity(activity: TrainingClass) {
        val moreActivityContainer = binding.activitiesContainer.findViewWithTag<ConstraintLayout>("activity_${activity.id}")
        // INVISIBLE rather than GONE keeps the check mark's space, so the row does not shift when
        // it is unchecked.
        moreActivityContainer.findViewById<AppCompatImageView>(R.id.check).visibility = View.INVISIBLE
    }

    override fun getViewContext(): Context {
        return context
    }

    /**
     * Dismissing here also triggers the dismiss listener, so the presenter gets onDismiss after
     * asking to close.
     */
    override fun closeView() {
        dismiss()
    }

    override fun showProgressView() {

    }

    override fun hideProgressView() {

    }

}
