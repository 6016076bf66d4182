/*
 * Walks the timed-workouts flow under Robolectric, from the level list to the end screen. It moves
 * the main looper's clock forward with idleFor rather than sleeping. The top-level helpers build
 * on each other: openTimeWorkouts launches the list as the home screen does, openWorkout opens a
 * level and then a workout, startTraining reaches the groups screen, and surfaceReady starts a
 * run. Robolectric does not start one activity from another, so the test takes each started
 * intent, starts it itself, and hands results back with receiveResult between pause and resume.
 */
package com.obveria.trainingsdk.timed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.configure
import com.obveria.trainingsdk.row
import com.obveria.trainingsdk.trainingApi
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroup
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutEndRunActivity
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutExercisePreviewActivity
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutGroupExercisesActivity
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutRunActivity
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutsActivity
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Moves the main looper's clock forward and runs every task that falls due meanwhile. For example,
 * 2.5 becomes 2500 ms, and any fraction of a millisecond is dropped.
 */
fun idleFor(seconds: Double) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))

/**
 * First asserts that the captured intent targets this class, so a flow that went elsewhere fails
 * here and not at a later lookup. setup() then takes the activity through create, start and
 * resume.
 */
fun <T : Activity> start(type: Class<T>, intent: Intent): ActivityController<T> {
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/**
 * Unlike the row helper in the plans test, this reads the text whatever the view's visibility.
 */
fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The texts of view [id] in the rows of a list. */
fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

/** The timed workouts, opened from the SDK's home screen as TrainingHomeActivity opens them. */
fun openTimeWorkouts(): TimeWorkoutsActivity {
    // A bare activity stands in for the caller. launch() only starts an intent from it, and that
    // intent is then taken from its shadow and started here.
    val home = Robolectric.buildActivity(Activity::class.java).setup().get()
    TimeWorkoutsActivity.launch(home)
    return start(TimeWorkoutsActivity::class.java, shadowOf(home).nextStartedActivity).get()
}

/** The timed workouts, down to workout [workout] of the first level. */
fun openWorkout(workout: Int = 0): FragmentActivity {
    val activity = openTimeWorkouts()
    activity.findViewById<RecyclerView>(R.id.rvWorkouts).row(0).performClick()
    // Idling lets the list swap to the level's workouts before the second click picks one. The
    // same id is looked up again for that click.
    shadowOf(Looper.getMainLooper()).idle()
    activity.findViewById<RecyclerView>(R.id.rvWorkouts).row(workout).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The first workout's training started from its screen: the groups screen, counting down the first rest. */
fun startTraining(): ActivityController<TimeWorkoutGroupExercisesActivity> {
    val activity = openWorkout()
    activity.findViewById<Button>(R.id.btn_Works_Work_Exs_training).performClick()
    // The training button's intent opens the groups screen, which begins counting down the first
    // rest.
    return start(TimeWorkoutGroupExercisesActivity::class.java, shadowOf(activity).nextStartedActivity)
}

/** The surface of the run screen is ready: the workout starts. */
fun TimeWorkoutRunActivity.surfaceReady() {
    val surface = findViewById<SurfaceView>(R.id.sfv_Work_Move_Ex_Vid)
    // Calls surfaceCreated on each callback registered with the fake holder. toList() makes the
    // loop run over a copy of the callbacks.
    shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surface.holder) }
}

@RunWith(RobolectricTestRunner::class)
class TimedWorkoutsTest {

    @Before
    fun setUp() = configure()

    @Test
    fun levelsComeFromTheCatalogueInTheConfigLanguage() {
        // Configures the SDK again, this time in Spanish, over setUp's default, so the level
        // titles come from the Spanish catalogue.
        configure(TrainingSDKLanguage.Spanish)
        val activity = openTimeWorkouts()
        assertEquals(listOf("Principiante", "Intermedio", "Avanzado"),
            activity.findViewById<RecyclerView>(R.id.rvWorkouts).texts(R.id.tv_titulo_nivel))
    }

    @Test
    fun aLevelShowsItsWorkoutsWithTheServersImages() {
        val activity = openTimeWorkouts()
        activity.findViewById<RecyclerView>(R.id.rvWorkouts).row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvWorkouts)
        assertEquals(listOf("Cardio burn"), list.texts(R.id.tv_title_workout))
        assertEquals(listOf("5'"), list.texts(R.id.tv_workout_time))
        // The workout image is loaded from the server, so the test waits until the row's ImageView
        // holds a bitmap.
        waitUntil { list.row(0).findViewById<ImageView>(R.id.im_fondo).drawable is BitmapDrawable }
    }

    @Test
    fun aWorkoutListsItsExercisesAndPreviewsOne() {
        val activity = openWorkout()
        assertEquals("Full body start", activity.text(R.id.tv_Works_Work_Exs_title))
        assertEquals("A gentle full-body circuit.", activity.text(R.id.tv_Works_Work_Exs_desc))
        assertEquals("3", activity.text(R.id.tv_Works_Work_Exs_num))
        assertEquals("4", activity.text(R.id.tv_Works_Work_Exs_min))
        val list = activity.findViewById<ListView>(R.id.lv_Works_Work_Exs)
        assertEquals(listOf("Jumping jacks", "Squats", "Push-ups"),
            (0 until list.count).map { (list.adapter.getView(it, null, list).findViewById<TextView>(R.id.tvItem)).text.toString() })

        // performItemClick needs a row view, so a fresh one from getView serves. Position 1 is
        // Squats.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 0)
        val preview = start(TimeWorkoutExercisePreviewActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        assertEquals("SQUATS", preview.text(R.id.tv_Exer_Preview_title))
        assertEquals("• Hips back\n• Knees over toes", preview.text(R.id.tv_Exer_Preview_cues))
        // A tap anywhere on the preview's root closes it.
        preview.findViewById<View>(R.id.ll_Root).performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun trainingRunsEachGroupAndCycleWithItsRests() {
        val groups = startTraining()
        assertEquals("Cycle 1", groups.get().text(R.id.tv_Work_Move_Works_Cycle))
        // The first rest counts down from 04. After 2.5 s it shows 02, and after 2 s more it has
        // run out and the run screen's intent has been started.
        assertEquals("04", groups.get().text(R.id.tv_Work_Move_Works_Cycle_time))
        idleFor(2.5)
        assertEquals("02", groups.get().text(R.id.tv_Work_Move_Works_Cycle_time))
        idleFor(2.0)
        val runIntent = shadowOf(groups.get()).nextStartedActivity
        // The run intent names group 101 and tells the run screen there are 2 groups.
        assertEquals(101, (runIntent.getSerializableExtra("work_group") as WorkoutGroup).id)
        assertEquals(2, runIntent.getIntExtra("num_groups", 0))

        // the group's first cycle: prepare, go, rest, go
        val run = start(TimeWorkoutRunActivity::class.java, runIntent).get()
        assertEquals("Get ready", run.text(R.id.tv_Work_Move_Ex_Vid_state))
        assertEquals("JUMPING JACKS", run.text(R.id.tv_Work_Move_Ex_Vid_exer))
        // Before the surface is ready the screen only shows Get ready for the first exercise; this
        // call starts the clock.
        run.surfaceReady()
        idleFor(3.5)
        assertEquals("06", run.text(R.id.tv_Work_Move_Ex_Vid_countdown))
        assertEquals("00:00:04", run.text(R.id.tv_Work_Move_Ex_Vid_progress))
        // Six more seconds end the preparation, and the 30 s of work begin.
        idleFor(6.0)
        assertEquals("GO!", run.text(R.id.tv_Work_Move_Ex_Vid_state))
        assertEquals("30", run.text(R.id.tv_Work_Move_Ex_Vid_countdown))
        // When the work runs out, the run shows a rest with the next exercise, Squats, already
        // named.
        idleFor(30.0)
        assertEquals("Rest", run.text(R.id.tv_Work_Move_Ex_Vid_state))
        assertEquals("SQUATS", run.text(R.id.tv_Work_Move_Ex_Vid_exer))
        // The next button ends the rest at once and starts Squats' work.
        run.findViewById<View>(R.id.iv_Work_Move_Ex_Vid_next).performClick()
        assertEquals("GO!", run.text(R.id.tv_Work_Move_Ex_Vid_state))
        // 31 s covers Squats' 30 s of work, after which the run finishes by itself.
        idleFor(31.0)
        assertTrue(run.isFinishing)

        // back to the groups: 31 s of rest before the second cycle, which the user starts at once
        groups.pause()
        // The test hands back RESULT_CANCELED with no data, the result of a run that ends without
        // a cancel. The groups screen then moves to cycle 2 with a 31 s rest.
        shadowOf(groups.get()).receiveResult(runIntent, Activity.RESULT_CANCELED, null)
        groups.resume()
        assertEquals("Cycle 2", groups.get().text(R.id.tv_Work_Move_Works_Cycle))
        assertEquals("31", groups.get().text(R.id.tv_Work_Move_Works_Cycle_time))
        idleFor(3.5)
        // Back during the rest asks for confirmation in a dialog. Its positive button starts the
        // next run at once, marked with cycle 2.
        groups.get().onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, shadowOf(groups.get()).nextStartedActivity.getIntExtra("cur_cycle", 0))
    }

    @Test
    fun leavingTheScreenDuringTheFirstRestStartsTheGroupOnce() {
        val groups = startTraining()
        idleFor(2.5)
        // Pausing and resuming partway through the rest must not add a second countdown.
        groups.pause().resume()
        idleFor(10.0)
        // After 10 s, exactly one run intent has been started: the first read returns it and the
        // second finds the queue empty.
        assertEquals(TimeWorkoutRunActivity::class.java.name, shadowOf(groups.get()).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(groups.get()).nextStartedActivity)
    }

    @Test
    fun thePauseMenuOffersMusicAndExitCancelsTheWorkout() {
        val groups = startTraining()
        // 4.5 s outlasts the first 4 s rest, so the run intent is there to start.
        idleFor(4.5)
        val runIntent = shadowOf(groups.get()).nextStartedActivity
        val run = start(TimeWorkoutRunActivity::class.java, runIntent).get()
        run.surfaceReady()
        idleFor(2.5)
        // Tapping the video surface pauses the run and opens the menu dialog.
        run.findViewById<View>(R.id.sfv_Work_Move_Ex_Vid).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llMusic).performClick()
        // The menu's music entry only shows the not-available toast.
        assertEquals(run.getString(R.string.training_time_workout_music_not_availabled), ShadowToast.getTextOfLatestToast())
        // paused: the countdown stands still
        val countdown = run.text(R.id.tv_Work_Move_Ex_Vid_countdown)
        idleFor(3.0)
        assertEquals(countdown, run.text(R.id.tv_Work_Move_Ex_Vid_countdown))

        // Back opens the same menu; Exit finishes the run with a result whose work_cancel flag is
        // true.
        run.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llExit).performClick()
        assertTrue(run.isFinishing)
        val result = shadowOf(run).resultIntent
        assertTrue(result.getBooleanExtra("work_cancel", false))
        groups.pause()
        // Given that result as RESULT_OK, the groups screen finishes too, so the whole workout
        // ends.
        shadowOf(groups.get()).receiveResult(runIntent, Activity.RESULT_OK, result)
        groups.resume()
        assertTrue(groups.get().isFinishing)
    }

    /** The last group of workout 1 (2 sets of push-ups) run to its end through the next button. */
    private fun endOfWorkout(): TimeWorkoutEndRunActivity {
        val groups = startTraining()
        idleFor(4.5)
        val first = shadowOf(groups.get()).nextStartedActivity
        // the warm-up's two cycles done
        repeat(2) {
            groups.pause()
            shadowOf(groups.get()).receiveResult(first, Activity.RESULT_CANCELED, null)
            groups.resume()
            idleFor(32.0)
            if (it == 0) shadowOf(groups.get()).nextStartedActivity
        }
        val runIntent = shadowOf(groups.get()).nextStartedActivity
        // With both cycles of the first group done, the groups screen moves on to group 102.
        assertEquals(102, (runIntent.getSerializableExtra("work_group") as WorkoutGroup).id)
        val run = start(TimeWorkoutRunActivity::class.java, runIntent).get()
        assertEquals("PUSH-UPS ", run.text(R.id.tv_Work_Move_Ex_Vid_exer))
        // Four presses of next skip through group 102's remaining phases, and the run then starts
        // the end screen.
        repeat(4) { run.findViewById<View>(R.id.iv_Work_Move_Ex_Vid_next).performClick() }
        return start(TimeWorkoutEndRunActivity::class.java, shadowOf(run).nextStartedActivity).get()
    }

    @Test
    fun finishingSendsTheRatingAndStoresTheWorkoutAsFinished() {
        val end = endOfWorkout()
        assertEquals("Full body start", end.text(R.id.tv_Work_Move_Ex_End_work))
        // 4 minutes at 70 kg on the first level: 4 * 17 kcal
        assertEquals("68", end.text(R.id.tv_Work_Move_Ex_End_kcal))
        assertEquals("4", end.text(R.id.tv_Work_Move_Ex_End_min))
        // The dislike and hard4 choices reach the server as like 0 and energy 3, in the single
        // rating it records next to 68 kcal and 4 minutes.
        end.findViewById<View>(R.id.dislike_option).performClick()
        end.findViewById<View>(R.id.hard4_opt).performClick()
        end.findViewById<View>(R.id.btn_Work_Move_Ex_End_finish).performClick()
        waitUntil { end.isFinishing }
        assertEquals(listOf(mapOf("workout" to 1, "like" to 0, "energy" to 3, "cal" to 68, "minutes" to 4)), trainingApi().timed.ratings)
        // Finishing also stores workout_finished in the workout_valoration preferences.
        assertTrue(end.getSharedPreferences("workout_valoration", 0).getBoolean("workout_finished", false))
    }

    @Test
    fun theShareCardGoesToTheChosenApp() {
        val end = endOfWorkout()
        (end.supportActionBar!!.customView.findViewById<View>(R.id.secondaryButtons) as android.view.ViewGroup).let {
            // The last child of the action bar's secondaryButtons is the one clicked to share.
            it.getChildAt(it.childCount - 1).performClick()
        }
        // 0.6 s lets the delayed share work run before the chooser intent is read.
        idleFor(0.6)
        val chooser = shadowOf(end).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        // The image being shared must be a non-empty file at the stream Uri's path.
        assertTrue(File(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path!!).length() > 0)
    }
}
