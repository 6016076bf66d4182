/*
 * Loads the list of workout levels for the configured SDK language from a bundled raw JSON
 * resource when the presenter attaches. It passes that list unfiltered to the view for drawing. A
 * click on a level is forwarded straight back to the view so the view can open that level.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel
import com.obveria.trainingsdk.utils.JsonReader

internal class TimeWorkoutsPresenter( view: TimeWorkoutsView,
                          executor: Executor) : Presenter<TimeWorkoutsPresenter.TimeWorkoutsView>(executor, view){

    interface TimeWorkoutsView : Presenter.View{

        val viewContext: Context

        fun drawWorkoutLevels(workoutLevels: List<WorkoutLevel>)

        fun showLevelView(workoutLevel: WorkoutLevel)

    }

    override fun attach() {
        tryGetWorkoutLevels()
    }

    override fun detach() { }

    /**
     * Runs synchronously from attach, without any filtering, so every level in the resource is
     * shown.
     */
    private fun tryGetWorkoutLevels() {
        // The language-to-resource mapping is the same as for the workout list. Euskera, English,
        // EnglishUS and Deutsch share the English levels file, and Spanish and French use their
        // own.
        val workoutLevels = JsonReader.loadWorkoutLevelsFromJSON(view.viewContext, when(TrainingSdk.config.language){
            is TrainingSDKLanguage.Euskera -> R.raw.list_works_levels_en
            is TrainingSDKLanguage.Spanish -> R.raw.list_works_levels_es
            is TrainingSDKLanguage.English,
            is TrainingSDKLanguage.EnglishUS,
            is TrainingSDKLanguage.Deutsch -> R.raw.list_works_levels_en
            is TrainingSDKLanguage.French -> R.raw.list_works_levels_fr
        })
        // If the reader returns null, the !! throws a NullPointerException instead of drawing
        // nothing.
        view.drawWorkoutLevels(workoutLevels!!)
    }

    fun onWorkoutLevelClicked(workoutLevel: WorkoutLevel)  {
        this.view.showLevelView(workoutLevel)
    }

}
