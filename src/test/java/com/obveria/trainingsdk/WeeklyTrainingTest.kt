/*
 * Robolectric tests of the weekly plan screen: the workout shown for the selected day, switching
 * it to a class, the activity each training type launches, and the tutorial bubbles. Each test
 * resets CurrentTrainingProfile and passes openWeeklyPlan a block that receives the home activity.
 * Inside that block a test edits the stored profile, marks PROFILE_FILLED and, when needed, marks
 * the tutorial as seen. Plan loads happen asynchronously, so the tests wait with waitUntil before
 * asserting. Launched screens are checked through the intent recorded by shadowOf(weekly).
 */
package com.obveria.trainingsdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoVideoView
import com.obveria.standIn
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.legacy.VimeoExerciseActivity
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.waitUntil
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeeklyTrainingTest {
    /**
     * The ISO day number from 1 (Monday) to 7 (Sunday). It is written as a string into
     * trainingDays, which makes today the only training day.
     */
    private val today = LocalDate.now().dayOfWeek.value

    @Before
    fun setUp() {
        standIn()
        CurrentTrainingProfile.instance.reset()
    }

    /** A plan whose only training day is today, 40 minutes indoors, the configuration already filled. */
    private fun openTodaysPlan(tutorialSeen: Boolean = true) = openWeeklyPlan { home ->
        changeStoredProfile { addProperty("trainingDays", "$today"); addProperty("workoutDuration", 40) }
        // commit() writes synchronously, so the flag is stored by the time the block returns.
        prefs(home, "TRAININGSDK_PREFS_PROFILE").edit().putBoolean("PROFILE_FILLED", true).commit()
        // Passing false leaves the weekly tutorial pending, and showsTheTutorialBubblesOnce relies
        // on that.
        if (tutorialSeen) BubblesTutorialManager(home).setWeeklyTrainingTutorialAsSeen()
    }

    @Test
    fun showsTheWeekAndTrainsTheVirtualWorkoutOfTheDay() {
        val weekly = openTodaysPlan()
        val name = weekly.findViewById<TextView>(R.id.trainingNameView)
        val train = weekly.findViewById<View>(R.id.trainingButton)
        waitUntil { name.text == "Indoor workout" }
        assertEquals("40 min", weekly.findViewById<TextView>(R.id.trainingDurationView).text)
        // The kcal value is 280 for the 40 minutes set in openTodaysPlan, which is 7 kcal a
        // minute.
        assertEquals("280 kcal", weekly.findViewById<TextView>(R.id.trainingKcalView).text)

        // Today is the only training day here, so the second day is expected to show Rest and hide
        // the train button.
        weekly.findViewById<View>(R.id.secondDay).performClick()
        assertEquals("Rest", name.text)
        assertEquals(View.GONE, train.visibility)
        weekly.findViewById<View>(R.id.firstDay).performClick()

        train.performClick()
        // The Status Dialog has to be confirmed before the plan starts the virtual PT screen.
        weekly.shownDialog("Status Dialog").requireDialog().findViewById<View>(R.id.button).performClick()
        waitUntil { shadowOf(weekly).peekNextStartedActivity() != null }
        assertEquals("com.obveria.trainingsdk.presentation.ui.VirtualPtActivity", shadowOf(weekly).nextStartedActivity.component!!.className)
    }

    @Test
    fun changesTheDayForAClassAndPlaysTheClassVideo() {
        val weekly = openTodaysPlan()
        val name = weekly.findViewById<TextView>(R.id.trainingNameView)
        val change = weekly.findViewById<TextView>(R.id.changeClassButton)
        waitUntil { name.text == "Indoor workout" }
        assertEquals("Change to a class", change.text)

        // Choosing a class opens a category dialog whose rows load asynchronously, so the test
        // waits until the list has children before looking for "Yoga".
        change.performClick()
        val classes = weekly.shownDialog("Class category selector").requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { classes.childCount > 0 }
        classes.children.first { it.findViewById<TextView>(R.id.name).text == "Yoga" }.performClick()
        waitUntil { name.text == "Yoga" }
        // The switch is recorded for the member under today's day number, with class 6 for Yoga.
        assertEquals(6, trainingApi().classSwitches[MEMBER]!![today])
        // Once a class has replaced the workout, the button text changes from "Change to a class"
        // to "Change class".
        assertEquals("Change class", change.text)

        weekly.findViewById<View>(R.id.trainingButton).performClick()
        waitUntil { shadowOf(weekly).peekNextStartedActivity() != null }
        val player = shadowOf(weekly).nextStartedActivity
        assertEquals("com.obveria.trainingsdk.legacy.VimeoExerciseActivity", player.component!!.className)
        assertEquals("wx-1006", player.getStringExtra("video_id"))
        assertTrue(player.getStringExtra("video_url")!!.endsWith("/training/videos/wx-1006.mp4"))

        // the class played to its end: the player's completion listener, as the video view calls it
        val video = Robolectric.buildActivity(VimeoExerciseActivity::class.java, player).setup().get().findViewById<VimeoVideoView>(R.id.vimeoVideoView)
        shadowOf(video).onCompletionListener.onCompletion(null)
        // The playback list must equal a one-element list, so a missing report or a second report
        // for the same video both fail.
        waitUntil { trainingApi().playbacks[MEMBER] == listOf("wx-1006") }
    }

    @Test
    fun aPlanThatCannotBeHadTakesTheProgressAway() {
        // No training days are set here, and the token is "expired", so loading the plan is
        // expected to end without a plan.
        val weekly = openWeeklyPlan { home ->
            prefs(home, "TRAININGSDK_PREFS_PROFILE").edit().putBoolean("PROFILE_FILLED", true).commit()
            ApplicationAuthTokenSp(home).setUserToken("expired")
        }
        // The check also passes if the progress dialog was never added.
        waitUntil { weekly.supportFragmentManager.findFragmentByTag("ProgressDialog")?.isAdded != true }
    }

    @Test
    fun trainsTheSportPlanOnASportDay() {
        val weekly = openWeeklyPlan { home ->
            changeStoredProfile { addProperty("trainingDays", "$today"); addProperty("goal", 42) }
            prefs(home, "TRAININGSDK_PREFS_PROFILE").edit().putBoolean("PROFILE_FILLED", true).commit()
            BubblesTutorialManager(home).setWeeklyTrainingTutorialAsSeen()
        }
        waitUntil { weekly.findViewById<TextView>(R.id.trainingNameView).text == "Cycling" }
        weekly.findViewById<View>(R.id.trainingButton).performClick()
        waitUntil { shadowOf(weekly).peekNextStartedActivity() != null }
        assertEquals("com.obveria.trainingsdk.presentation.ui.activity.SportWorkoutActivity", shadowOf(weekly).nextStartedActivity.component!!.className)
    }

    @Test
    fun showsTheTutorialBubblesOnce() {
        val weekly = openTodaysPlan(tutorialSeen = false)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The three bubbles are expected in this order. Each one is dismissed so the next can
        // appear, and after the last one the tutorial no longer counts as pending.
        for (text in listOf(R.string.training_virtual_pt_change_to_class_info, R.string.training_wearables_actionbar_info,
                R.string.training_statistics_actionbar_info)) {
            waitUntil { app.latestPopupWindow?.isShowing == true }
            val bubble = app.latestPopupWindow
            assertTrue(texts(bubble.contentView).contains(weekly.getString(text)))
            bubble.dismiss()
        }
        assertFalse(BubblesTutorialManager(weekly).isWeeklyTrainingTutorialPending())
    }

    /**
     * Collects every TextView text depth-first in child order. Views that are neither TextViews
     * nor groups add nothing, so the bubble check works on whatever layout the popup uses.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }
}
