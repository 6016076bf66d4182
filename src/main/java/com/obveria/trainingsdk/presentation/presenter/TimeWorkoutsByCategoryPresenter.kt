/*
 * Loads the workout list for the configured SDK language from a bundled raw JSON resource as soon
 * as the presenter attaches. It keeps only the workouts whose level matches the level given at
 * construction and hands them to the view. Clicks are sent back to the view together with that
 * same level.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.legacy.api.model.Workout
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel
import com.obveria.trainingsdk.utils.JsonReader

internal class TimeWorkoutsByCategoryPresenter(
    view: TimeWorkoutsByCategoryView,
    executor: Executor,
    private val workoutLevel: WorkoutLevel) : Presenter<TimeWorkoutsByCategoryPresenter.TimeWorkoutsByCategoryView>(executor, view){


    /**
     * Loading runs synchronously inside attach, so the view's viewContext must already be usable
     * here.
     */
    override fun attach() {
        tryGetWorkouts()
    }

    override fun detach() {

    }

    private fun tryGetWorkouts() {
       // The when covers each language subtype. Euskera, English, EnglishUS and Deutsch all load
       // the English list, while Spanish and French load their own files.
       val workouts = JsonReader.loadWorkoutsFromJSON(view.viewContext, when(TrainingSdk.config.language){
            is TrainingSDKLanguage.Euskera -> R.raw.list_works_en
            is TrainingSDKLanguage.Spanish -> R.raw.list_works_es
            is TrainingSDKLanguage.English,
            is TrainingSDKLanguage.EnglishUS,
            is TrainingSDKLanguage.Deutsch -> R.raw.list_works_en
            is TrainingSDKLanguage.French -> R.raw.list_works_fr
        })
        // The !! throws a NullPointerException if the reader returns null. The filter compares
        // each workout's level with workoutLevel.id, so a level that matches no workout draws an
        // empty list.
        view.drawWorkouts(workouts!!.filter { it.level == workoutLevel.id})
    }

    /**
     * Passes the level this presenter was constructed with, not a value read from the workout
     * itself.
     */
    fun onWorkoutClicked(workout: Workout) = view.showWorkoutView(workout, workoutLevel)

    interface TimeWorkoutsByCategoryView : Presenter.View{

        val viewContext: Context

        fun drawWorkouts(workouts: List<Workout>)

        fun showWorkoutView(workout: Workout, workoutLevel: WorkoutLevel)

    }
}
