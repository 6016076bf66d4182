/*
 * Drives a multi-select bottom sheet of training classes. Attach draws every class and then marks
 * those already in the selection list, clicks toggle membership in that list, and dismissal runs
 * the callback. The selection list is the caller's own mutable list, edited in place, so the
 * caller reads the result from that same list.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.domain.model.TrainingClass

class MoreActivitiesSelectorBottomSheetDialogPresenter(
    view: MoreActivitiesSelectorBottomSheetDialogView,
    executor: Executor,
    private val activities: List<TrainingClass>,
    private val selectedActivities: MutableList<TrainingClass>,
    private val callback: (() -> (Unit)),
) : Presenter<MoreActivitiesSelectorBottomSheetDialogPresenter.MoreActivitiesSelectorBottomSheetDialogView>(
    executor,
    view
) {

    override fun attach() {
        view.drawActivities(activities)
        // Runs after drawActivities so the items being marked already exist in the view.
        selectedActivities.forEach {
            view.selectActivity(it)
        }
    }

    override fun detach() {
    }

    fun onActivityClicked(activity: TrainingClass) {
        // Membership uses equals; remove drops only the first match, so a duplicate entry stays in
        // the list.
        if (selectedActivities.contains(activity)) {
            selectedActivities.remove(activity)
            view.unselectActivity(activity)
        } else {
            selectedActivities.add(activity)
            view.selectActivity(activity)
        }
    }

    fun onDismiss() {
        callback()
    }

    /**
     * Only closes the view; it neither runs the callback nor changes the selection.
     */
    fun onSaveClicked() {
        view.closeView()
    }

    interface MoreActivitiesSelectorBottomSheetDialogView : View {

        fun drawActivities(activities: List<TrainingClass>)
        fun selectActivity(activity: TrainingClass)
        fun unselectActivity(activity: TrainingClass)
        fun getViewContext(): Context
        fun closeView()
    }
}
