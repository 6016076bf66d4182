/*
 * Shows one sport workout on a view and runs two network actions from it. attach draws the
 * workout, marks it finished when the first entry in workouts is finished, and draws the first
 * cycle that reports itself current. Clicking an exercise loads its details from the exercise's
 * URL with the stored user token and shows the response. Clicking check marks the first workout
 * completed and, on success, sets its finished flag in memory. Both actions show a progress view,
 * do their work on the IO dispatcher inside the presenter scope, and hide the progress view on
 * either outcome; failures are only printed.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.domain.interactor.GetSportWorkoutExerciseWorkoutUseCase
import com.obveria.trainingsdk.domain.interactor.SetSportWorkoutAsCompletedUseCase
import com.obveria.trainingsdk.domain.model.SportWorkouts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SportWorkoutPresenter(
    view: SportWorkoutView,
    executor: Executor,
    private val sportWorkout: SportWorkouts,
    private val getSportWorkoutExerciseWorkoutUseCase: GetSportWorkoutExerciseWorkoutUseCase,
    private val setSportWorkoutAsCompletedUseCase: SetSportWorkoutAsCompletedUseCase
) : Presenter<SportWorkoutPresenter.SportWorkoutView>(executor, view) {

    override fun attach() {
        view.drawWorkout(sportWorkout)
        // first() throws when workouts is empty, so attach needs at least one workout; only that
        // first entry's finished flag counts.
        if (sportWorkout.workouts.first().finished) {
            view.drawWorkoutAsFinished()
        }
        // Only the first cycle whose isCurrentCycle() is true is drawn; when none matches, no
        // cycle is drawn.
        sportWorkout.cycles.firstOrNull { it.isCurrentCycle() }?.let {
            view.drawCurrentCycle(it)
        }
    }

    override fun detach() {
    }

    fun onCheckClicked() {
        // Skips the request once the first workout is finished, either from the loaded data or
        // after an earlier successful call.
        if (!sportWorkout.workouts.first().finished) {
            tryToSetWorkoutAsCompleted()
        }
    }

    fun onTopElementClicked() {
        view.showPhasesPopup(sportWorkout.cycles)
    }

    fun onExerciseClicked(exercise: SportWorkouts.Exercise) {
        val ptUrl = exercise.workoutUrl!!
        tryToGetWorkoutDetails(ptUrl)
    }

    private fun tryToGetWorkoutDetails(ptUrl: String) {
        view.showProgressView()

        scope.launch {
            // The token is read and the use case runs off the main thread; fold then runs in the
            // scope's own context.
            val deferredResult = withContext(Dispatchers.IO) { // Dispatcher.IO
                val userToken = ApplicationAuthTokenSp(view.viewContext).getUserToken()!!
                val params = GetSportWorkoutExerciseWorkoutUseCase.Params(ptUrl, userToken)
                getSportWorkoutExerciseWorkoutUseCase(params)
            }

            deferredResult.fold({
                view.hideProgressView()
                println("Debug: Error getting workout: Error: ${it.message}")
            }, {
                view.hideProgressView()
                view.showVirtualPtView(it)
            })
        }
    }

    private fun tryToSetWorkoutAsCompleted() {
        view.showProgressView()

        scope.launch {
            val deferredResult = withContext(Dispatchers.IO) { // Dispatcher.IO
                val userToken = ApplicationAuthTokenSp(view.viewContext).getUserToken()!!
                val params = SetSportWorkoutAsCompletedUseCase.Params(
                    token = userToken,
                    language = TrainingSdk.config.language.languageCode,
                    workoutId = sportWorkout.workouts.first().id
                )
                setSportWorkoutAsCompletedUseCase(params)
            }

            deferredResult.fold({
                view.hideProgressView()
                println("Debug: Error getting workout: Error: ${it.message}")
            }, {
                // Changes the shared SportWorkouts object, so later check clicks return early and
                // a later attach draws it as finished.
                sportWorkout.workouts.first().finished = true
                view.hideProgressView()
                view.drawWorkoutAsFinished()
            })
        }
    }

    internal interface SportWorkoutView : View {
        val viewContext: Context

        fun drawWorkout(sportWorkout: SportWorkouts)
        fun drawCurrentCycle(cycle: SportWorkouts.Cycle)
        fun drawWorkoutAsFinished()

        fun showPhasesPopup(cycles: List<SportWorkouts.Cycle>)
        fun showVirtualPtView(virtualPtResponse: VirtualPtResponse)

    }
}
