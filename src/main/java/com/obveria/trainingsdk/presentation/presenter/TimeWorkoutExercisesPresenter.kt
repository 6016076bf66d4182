/*
 * Shows a timed workout with its exercises and passes taps back to the view. On attach the workout
 * is drawn first. Then the exercise catalogue for the configured language is read from a raw JSON
 * resource, on the calling thread, and narrowed to the ids the workout lists. Clicks on an
 * exercise or on train go straight back to the view with the objects this presenter holds.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.legacy.api.model.Workout
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel
import com.obveria.trainingsdk.utils.JsonReader

class TimeWorkoutExercisesPresenter(
    view: TimeWorkoutExercisesView,
    executor: Executor,
    private val workout: Workout,
    private val workoutLevel: WorkoutLevel) : Presenter<TimeWorkoutExercisesPresenter.TimeWorkoutExercisesView>(executor, view) {

    override fun attach() {
        view.drawWorkout(workout)
        tryGetExercises()
    }

    override fun detach() { }

    private fun tryGetExercises() {
        // The when is an expression over the TrainingSDKLanguage subtypes with no else, so a new
        // language does not compile until it is given a file here; Euskera and Deutsch read the
        // English list.
        val exercises = JsonReader.loadExercisesFromJSON(view.getViewContext(), when (TrainingSdk.config.language) {
            is TrainingSDKLanguage.Euskera -> R.raw.list_exers_en
            is TrainingSDKLanguage.Spanish -> R.raw.list_exers_es
            is TrainingSDKLanguage.English,
            is TrainingSDKLanguage.EnglishUS,
            is TrainingSDKLanguage.Deutsch -> R.raw.list_exers_en
            is TrainingSDKLanguage.French -> R.raw.list_exers_fr
        })
        // in the order of the workout's list of exercises
        view.drawExercises(workout.exercises.split(",").mapNotNull { id -> exercises.firstOrNull { it.id.toString() == id.trim() } })
    }

    fun onExerciseClicked(exercise: WorkoutExercise) = view.showExercise(exercise)

    fun onTrainClicked() = view.showTrain(workout, workoutLevel)

    interface TimeWorkoutExercisesView : Presenter.View {

        fun getViewContext(): Context

        fun drawWorkout(workout: Workout)

        fun drawExercises(exercises: List<WorkoutExercise>)

        fun showExercise(exercise: WorkoutExercise)

        fun showTrain(workout: Workout, workoutLevel: WorkoutLevel)
    }
}
