/*
 * Tests the timed-workout rules on their own and on the run screen. It covers the calorie count
 * per level and the WorkoutRun state machine stepped one tick at a time. It also checks that a run
 * keeps its exercise, state and progress when the activity is recreated. The state-machine test
 * builds its groups and exercises in code, while the other tests load levels, groups and workouts
 * from the app's raw JSON.
 */
package com.obveria.trainingsdk.timed

import android.content.Intent
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.app
import com.obveria.trainingsdk.configure
import com.obveria.trainingsdk.legacy.api.model.KCalBurn
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroupExer
import com.obveria.trainingsdk.legacy.api.model.WorkoutRun
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutRunActivity
import com.obveria.trainingsdk.utils.JsonReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimedWorkoutRulesTest {

    @Test
    fun kcalBurntGrowWithTheLevel() {
        val levels = JsonReader.loadWorkoutLevelsFromJSON(app, R.raw.list_works_levels_en)
        // 4 minutes at 70 kg: 17 kcal a minute, weighted by the level
        assertEquals(68f, KCalBurn().getKCalBurn(70f, 240, levels[0].ponderation), 0.01f)
        // The expected 108.8 is 1.6 times the first level's 68 for the same weight and time, so
        // the third level's ponderation raises the burn by that factor.
        assertEquals(108.8f, KCalBurn().getKCalBurn(70f, 240, levels[2].ponderation), 0.01f)
    }

    /**
     * Builds a group entry for one exercise. In the countdown assertions below, run and rest read
     * as seconds.
     */
    private fun groupExer(exercise: Int, run: Int, rest: Int) = WorkoutGroupExer().apply { exerID = exercise.toLong(); this.run = run; this.rest = rest }

    @Test
    fun aRunStepsThroughPrepareGoAndRest() {
        val groups = listOf(groupExer(1, 3, 2), groupExer(2, 4, 3))
        val exercises = listOf(WorkoutExercise().apply { id = 1 }, WorkoutExercise().apply { id = 2 })
        val run = WorkoutRun(2, 2, 3, 2, 1, groups, exercises)
        assertEquals(24, run.duracion)
        // prepare: 2 s, with a tic each of the last seconds and a toc at the go
        assertEquals(WorkoutRun.STATE_WORK_REST, run.currentState)
        run.countdownTick()
        assertTrue(run.playSoundTic())
        run.countdownTick()
        assertTrue(run.playSoundToc())
        assertTrue(run.isChangeState)
        assertEquals(WorkoutRun.STATE_WORK_RUN, run.currentState)
        assertEquals("03", run.countDown)
        // Three ticks use up the first group's 3 s of work. The run then moves to the second
        // exercise (index 1) and counts down that group's 3 s rest.
        repeat(3) { run.countdownTick() }
        // the second exercise's rest, then its go
        assertEquals(WorkoutRun.STATE_WORK_REST, run.currentState)
        assertEquals(1, run.currentExer)
        assertEquals("03", run.countDown)
        // next() skips the rest and starts the second group's 4 s of work at once.
        run.next()
        assertEquals(WorkoutRun.STATE_WORK_RUN, run.currentState)
        assertEquals("04", run.countDown)
        assertFalse(run.isWorkFinished)
        // Calling next() during the last group's work ends the whole run.
        run.next()
        assertTrue(run.isWorkFinished)
    }

    @Test
    fun aRunKeepsItsPlaceWhenTheScreenTurns() {
        configure()
        val group = JsonReader.loadWorkoutsGroupsFromJSON(app, R.raw.list_works_groups_en).first { it.id == 102 }
        // The run screen gets the workout, group 102, the first level, cycle 1 and the count of
        // groups as extras. These keys are the same ones the groups screen puts into its run
        // intent.
        val intent = Intent(app, TimeWorkoutRunActivity::class.java)
            .putExtra("work", JsonReader.loadWorkoutsFromJSON(app, R.raw.list_works_en)[0])
            .putExtra("work_group", group)
            .putExtra("work_level", JsonReader.loadWorkoutLevelsFromJSON(app, R.raw.list_works_levels_en)[0])
            .putExtra("cur_cycle", 1)
            .putExtra("num_groups", 2)
        val controller = Robolectric.buildActivity(TimeWorkoutRunActivity::class.java, intent).setup()
        // The run's clock starts only once the video surface reports it was created.
        controller.get().surfaceReady()
        idleFor(12.5)
        assertEquals("GO!", controller.get().text(R.id.tv_Work_Move_Ex_Vid_state))
        // recreate() destroys and rebuilds the activity as a rotation does. The new instance must
        // show the same state, exercise and progress rather than starting over.
        controller.recreate()
        val run = controller.get()
        assertEquals("GO!", run.text(R.id.tv_Work_Move_Ex_Vid_state))
        assertEquals("PUSH-UPS ", run.text(R.id.tv_Work_Move_Ex_Vid_exer))
        assertEquals("00:00:13", run.text(R.id.tv_Work_Move_Ex_Vid_progress))
    }
}
