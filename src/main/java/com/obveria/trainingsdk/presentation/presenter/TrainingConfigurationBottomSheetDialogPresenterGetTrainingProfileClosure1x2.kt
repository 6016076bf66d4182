/*
 * Success callback for a profile load: it stores the converted profile as the current one, then
 * dismisses the dialog.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.domain.model.TrainingProfile
import com.obveria.trainingsdk.legacy.api.model.ProfileResponse

class TrainingConfigurationBottomSheetDialogPresenterGetTrainingProfileClosure1x2(
    private val presenter: TrainingConfigurationBottomSheetDialogPresenter
) : (ProfileResponse) -> Unit {
    override fun invoke(it: ProfileResponse) {
        CurrentTrainingProfile.instance.setValue(TrainingProfile.fromProfileResponse(it))

        // The progress and generating views are hidden first, then the view is closed with true.
        presenter.view.hideProgressView()
        presenter.view.hideGeneratingView()
        presenter.view.closeView(true)
    }
}
