/*
 * Presenter for a dialog about one intake that turns button clicks into view calls; attaching and
 * detaching do no work.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.presentation.ui.mapper.IntakeMapper
import com.obveria.nutrition.presentation.ui.model.IntakeUI

class IntakeDialogPresenter(
    view: IntakeDialogView,
    executor: Executor,
    private var intake: IntakeUI
) : Presenter<IntakeDialogPresenter.IntakeDialogView>(executor, view) {

    private val intakeMapper = IntakeMapper()

    override fun attach() {}

    override fun detach() {}

    /**
     * Only shows the progress view; no other work starts here.
     */
    fun onAlternativeButtonClicked() {
        view.showProgressView()
    }

    fun onCloseButtonClicked() {
        view.closeView()
    }

    fun onShowMenuButtonClicked() {
        // Passes the intake given at construction to the details view.
        view.showIntakeDetailsView(intake)
    }

    interface IntakeDialogView : Presenter.View {

        fun closeView()

        fun showIntake(intake: IntakeUI)

        fun showIntakeDetailsView(intake: IntakeUI)
    }
}
