/*
 * On workout success, hides the progress indicator and shows the virtual PT screen with the whole
 * response.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.data.dto.VirtualPtResponse

import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterTryGetWorkoutClosure1x2(
    private val launchScope: CoroutineScope,
    private val presenter: WeeklyTrainingPresenter
) : (VirtualPtResponse) -> Unit {

    override fun invoke(getWorkoutResponse: VirtualPtResponse) {

        // Progress is hidden before the new view is shown, so the indicator does not stay over it.
        presenter.view.let { view ->
            view.hideProgressView()
            view.showVirtualPtView(getWorkoutResponse)
        }
    }
}
