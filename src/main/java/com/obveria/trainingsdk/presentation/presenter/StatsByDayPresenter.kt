/*
 * Fetches the stats for the current local day as soon as the view attaches. tryGetStats shows
 * progress, builds a start,end date filter and runs GetStatsUseCase with the stored user token on
 * Dispatchers.IO inside the presenter's scope. Back in the coroutine's own context it hides
 * progress in both fold branches and renders the StatsAccumulativeResponse only in the second one.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetStatsUseCase
import com.obveria.trainingsdk.legacy.api.model.StatsAccumulativeResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatsByDayPresenter(
    view: StatsView,
    executor: Executor,
    private val getStatsUseCase: GetStatsUseCase,
    private val applicationAuthTokenSp: ApplicationAuthTokenSp) :
    Presenter<StatsByDayPresenter.StatsView>(executor, view) {

    override fun attach() {
        tryGetStats()
    }

    // Today's totals: the stats from today (inclusive) to tomorrow (exclusive)
    private fun tryGetStats() {
        view.showProgressView()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", TrainingSdk.config.language.locale)
        val today = Calendar.getInstance()
        val start = dateFormat.format(today.time)
        today.add(Calendar.DAY_OF_YEAR, 1)
        // Both bounds use yyyy-MM-dd and are joined by a comma; the end is today plus one day
        // through Calendar.add, which carries into the next month or year when today is the last
        // day of one.
        val filter = "$start,${dateFormat.format(today.time)}"

        scope.launch {
            val res = withContext(Dispatchers.IO) {
                // getUserToken must return a token here: the !! throws a NullPointerException
                // inside the coroutine when it returns null.
                getStatsUseCase(GetStatsUseCase.Params(applicationAuthTokenSp.getUserToken()!!, filter))
            }
            res.fold({
                view.hideProgressView()
            }) { stats ->
                view.hideProgressView()
                view.renderStats(stats)
            }
        }
    }

    override fun detach() {
    }

    interface StatsView : Presenter.View {
        fun renderStats(statsResponse: StatsAccumulativeResponse)
    }
}
