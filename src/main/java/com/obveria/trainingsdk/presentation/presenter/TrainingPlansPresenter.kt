/*
 * Fetches the user's workout plans when the list screen attaches and tells the view to draw either
 * the plans or an empty state. A coroutine on the presenter's scope calls the use case on the IO
 * dispatcher with the stored user token and the language code from TrainingSdk.config. The result
 * is then folded back into view calls. Tapping a plan only forwards it to the view to start it.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.dto.TrainingPlan
import com.obveria.trainingsdk.domain.interactor.GetWorkoutPlansUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TrainingPlansPresenter(
    view: ClientWorkoutsView,
    executor: Executor,
    private val getWorkoutPlansUseCase: GetWorkoutPlansUseCase,
    private val applicationAuthTokenSp: ApplicationAuthTokenSp
) :
    Presenter<TrainingPlansPresenter.ClientWorkoutsView>(executor, view) {

    interface ClientWorkoutsView : Presenter.View {
        val viewContext: Context
        fun drawPlans(plans: List<TrainingPlan>)
        fun drawEmptyPlansList()
        fun startTrainingPlan(trainingPlan: TrainingPlan)
    }

    override fun attach() {
        tryGetWorkoutPlans()
    }

    override fun detach() {

    }

    private fun tryGetWorkoutPlans() {
        view.showProgressView()
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                getWorkoutPlansUseCase(GetWorkoutPlansUseCase.Params(applicationAuthTokenSp.getUserToken()!!, TrainingSdk.config.language.languageCode))
            }
            res.fold(
                { error ->
                    view.hideProgressView()
                    println("Debug: WearablesPresenter: Error")
                },
                { plans: List<TrainingPlan> ->
                    view.hideProgressView()
                    // An empty list is a success result rather than an error, so it gets its own
                    // view call instead of drawing zero rows; the error branch only hides progress
                    // and logs.
                    if (plans.isEmpty()) {
                        view.drawEmptyPlansList()
                    } else {
                        view.drawPlans(plans)
                    }

                })
        }
    }

    fun onTrainingPlanClicked(trainingPlan: TrainingPlan){
        view.startTrainingPlan(trainingPlan)
    }

}
