/*
 * Loads the user's body composition days and shows them, or an error, through the view. attach
 * shows the progress view and runs the use case on the IO dispatcher with the stored token. Back
 * on the presenter's scope, it hides progress and picks one of three outcomes. The presenter is
 * also the adapter's click listener, so a tapped day goes straight to the view to open its detail
 * screen.
 */
package com.obveria.lonvital.features.stats.presentation.presenter

import com.obveria.lonvital.R
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.features.stats.domain.GetBodyCompositionDaysUseCase
import com.obveria.lonvital.features.stats.presentation.adapter.BodyCompositionDaysAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatsBodyCompositionDaysPresenter (view: StatsBodyCompositionDaysView,  executor: Executor, private val authentication: Authentication, private val getBodyCompositionDaysUseCase: GetBodyCompositionDaysUseCase) :
    Presenter<StatsBodyCompositionDaysPresenter.StatsBodyCompositionDaysView>(executor, view), BodyCompositionDaysAdapter.RecyclerViewClickListener {
    interface StatsBodyCompositionDaysView: View {
        fun drawStats(result: List<BodyComposition>)
        fun launchStatsBodyCompositionDayView(bodyCompositionDay: BodyComposition)
        fun endActivity()
        fun showErrorMessage(errorMessage: String, callback: (() -> Unit)? = null)
    }

    override fun attach() {
        view.showProgressView()
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // token!! throws if no token is stored, so the use case is never called in that
                // case.
                getBodyCompositionDaysUseCase(GetBodyCompositionDaysUseCase.Params(authentication.token!!))
            }
            view.hideProgressView()

            // A null result is shown as a connection error and the screen stays open. An empty
            // list shows its message and closes the activity only once the message's callback
            // runs.
            if(result == null) {
                view.showErrorMessage(view.getViewContext().getString(R.string.connection_error))
            } else if(result.isEmpty()) {
                view.showErrorMessage(view.getViewContext().getString(R.string.stats_body_empty)) {
                    view.endActivity()
                }
            } else {
                view.drawStats(result)
            }
        }
    }
    override fun detach() {}

    fun onBackPressed() {
        view.endActivity()
    }

    override fun recyclerViewListClicked(bodyCompositionDay: BodyComposition) {
        view.launchStatsBodyCompositionDayView(bodyCompositionDay)
    }
}
