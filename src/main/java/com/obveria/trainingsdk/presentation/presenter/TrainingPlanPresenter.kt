/*
 * Loads the details of one training plan when its screen attaches and passes them to the view.
 * attach starts a coroutine on the presenter's scope, which calls GetTrainingPlanUseCase on the IO
 * dispatcher with the plan's url and the stored user token. It then continues on the scope's
 * context to update the view. Progress is shown before the request and hidden on both the error
 * and success branches. Exercise clicks are forwarded straight to the view.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context

import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.dto.TrainingPlan
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.domain.interactor.GetTrainingPlanUseCase
import com.obveria.trainingsdk.domain.model.Exercise

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TrainingPlanPresenter(
    view: TrainingPlanView,
    executor: Executor,
    private val trainingPlan: TrainingPlan,
    private val getTrainingPlanUseCase: GetTrainingPlanUseCase,
    private val applicationAuthTokenSp: ApplicationAuthTokenSp,
) : Presenter<TrainingPlanPresenter.TrainingPlanView>(executor, view) {

    interface TrainingPlanView: Presenter.View {
        val viewContext: Context
        fun openExercise(exercise: Exercise)
        fun drawPlan(trainingPlan: TrainingPlan, virtualPtResponse: VirtualPtResponse)

    }

    override fun attach() {
        tryToGetTrainingPlanDetails()
    }

    override fun detach() {

    }

    private fun tryToGetTrainingPlanDetails() {
        view.showProgressView()
        scope.launch {
            val res =  withContext(Dispatchers.IO) {
                    // The token is read inside the IO block, so the lookup also runs off the
                    // calling context; a null token throws here through !!.
                    getTrainingPlanUseCase(GetTrainingPlanUseCase.Params(trainingPlan.url, applicationAuthTokenSp.getUserToken()!!))
                }

            res.fold(
                { error ->
                    view.hideProgressView()
                    println("Debug: WearablesPresenter: Error")
                },
                { virtualPtResponse ->
                    view.hideProgressView()

                    // The view receives both the plan given at construction and the fetched
                    // response, so it can draw from either.
                    view.drawPlan(trainingPlan, virtualPtResponse)
                })
        }
    }

    fun onExerciseClicked(exercise: Exercise){
        view.openExercise(exercise)
    }


}
