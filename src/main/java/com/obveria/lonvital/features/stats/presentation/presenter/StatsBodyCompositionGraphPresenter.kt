/*
 * Shows a one-month chart for a single body composition measure chosen by compositionType. On
 * attach it draws a header icon and label for that type, shows a progress view, and fetches chart
 * data through the use case with the stored token, "month" and the type's code. When the data
 * arrives it hides the progress view and then either draws the JSON array or shows a connection
 * error. StatsBodyCompositionGraphView is the set of screen calls the presenter makes.
 */
package com.obveria.lonvital.features.stats.presentation.presenter

import com.google.gson.JsonArray
import com.obveria.lonvital.R
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.features.stats.domain.GetBodyCompositionChartDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatsBodyCompositionGraphPresenter(view: StatsBodyCompositionGraphView,
                                         executor: Executor,
                                         private val authentication: Authentication,
                                         private val compositionType: BodyComposition.Type,
                                         private val getBodyCompositionChartDataUseCase: GetBodyCompositionChartDataUseCase) : Presenter<StatsBodyCompositionGraphPresenter.StatsBodyCompositionGraphView>(executor, view) {

    override fun attach() {
        // Each Type listed here gets its own icon and string resource, and the label is read from
        // the view's context.
        when (compositionType) {
            BodyComposition.Type.Bones -> view.drawStatsHeader(R.drawable.ic_composition_bones, view.getViewContext().getString(R.string.stats_day_bones))
            BodyComposition.Type.Fat -> view.drawStatsHeader(R.drawable.ic_composition_fat, view.getViewContext().getString(R.string.stats_day_fat))
            BodyComposition.Type.Mass -> view.drawStatsHeader(R.drawable.ic_composition_mass, view.getViewContext().getString(R.string.stats_day_mass))
            BodyComposition.Type.Weight -> view.drawStatsHeader(R.drawable.ic_composition_weight, view.getViewContext().getString(R.string.stats_day_weight))
            BodyComposition.Type.VisceralFat -> view.drawStatsHeader(R.drawable.ic_composition_visceral_fat, view.getViewContext().getString(R.string.stats_day_visceral_fat))
            BodyComposition.Type.MetabolicAge -> view.drawStatsHeader(R.drawable.ic_composition_metabolic_age, view.getViewContext().getString(R.string.stats_day_metabolic_age))
        }

        // The progress view stays up until the coroutine below finishes and hides it.
        view.showProgressView()

        scope.launch {
            // Only the use-case call runs on Dispatchers.IO, and the view calls after it run back
            // in the launching scope's context.
            val dataset = withContext(Dispatchers.IO) {
                // The !! throws a NullPointerException if no token is stored. The period is always
                // "month".
                getBodyCompositionChartDataUseCase(GetBodyCompositionChartDataUseCase.Params(authentication.token!!, "month", compositionType.typeCode))
            }
            // The progress view is hidden before the branch so it disappears on both success and
            // failure.
            view.hideProgressView()
            // A null dataset is reported as a connection error, whatever the cause.
            if (dataset == null) {
                view.showErrorMessage(view.getViewContext().getString(R.string.connection_error))
            } else {
                view.drawGraph(dataset)
            }
        }
    }

    fun onBackPressed() {
        view.endActivity()
    }

    /**
     * Nothing is released here.
     */
    override fun detach() {
    }

    interface StatsBodyCompositionGraphView : View {

        fun drawGraph(jsonArray: JsonArray)

        fun showErrorMessage(errorMessage: String)

        fun endActivity()

        fun drawStatsHeader(iconResource: Int, text: String)
    }

}
