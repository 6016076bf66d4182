/*
 * Starts TrainingHomeActivity as the host would, with a TrainingSdk.config built per test. It
 * checks sign-in, the creation or update of the member's profile on the TrainingApi, and which
 * screen the home hands over to. With any section other than Home, the home starts that screen and
 * finishes; with Home it shows its menu and stays open.
 */
package com.obveria.trainingsdk

import android.view.View
import com.obveria.standIn
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.Section
import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.presentation.ui.activity.LibraryActivity
import com.obveria.trainingsdk.presentation.ui.activity.StatsActivity
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutsActivity
import com.obveria.trainingsdk.presentation.ui.activity.TrainingPlansActivity
import com.obveria.trainingsdk.presentation.ui.activity.WearablesActivity
import com.obveria.trainingsdk.presentation.ui.activity.WeeklyTrainingActivity
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrainingHomeTest {

    @Before
    fun setUp() {
        standIn()
        CurrentTrainingProfile.instance.reset()
    }

    @Test
    fun signsInRegistersThenUpdatesTheProfileAndOpensTheWeeklyPlan() {
        // On the first start the config carries a profile (weight 62, height 168), so the member
        // is created on the server with those values and the weekly plan opens.
        TrainingSdk.config = trainingConfig(Section.WeeklyTraining)
        val home = launchHome()
        waitUntil { home.isFinishing }
        assertEquals(WeeklyTrainingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val created = trainingApi().profiles[MEMBER]!!
        assertEquals("M", created["sex"].asString)
        assertEquals(62, created["weight"].asInt)
        assertEquals("1985-06-15", created["birthdate"].asString)
        assertEquals(2, created["nivel"].asInt)
        assertEquals(168, CurrentTrainingProfile.instance.geValue()!!.height)

        // next start: the stored profile is updated with what the host passes
        TrainingSdk.config = trainingConfig(Section.WeeklyTraining, weight = 64)
        // A second home is built, so sign-in and the profile step run again, now with weight 64.
        val again = launchHome()
        waitUntil { again.isFinishing }
        assertEquals(64, trainingApi().profiles[MEMBER]!!["weight"].asInt)
        // The update reaches CurrentTrainingProfile as well as the server record.
        assertEquals(64, CurrentTrainingProfile.instance.geValue()!!.weight)
    }

    @Test
    fun aWrongAppSecretSignsNobodyIn() {
        // copy changes only the secret, so sign-in never succeeds and there is no condition to
        // wait for. Instead, a fixed 1.5 s of looper time is run: 15 steps of 100 ms.
        TrainingSdk.config = trainingConfig(Section.WeeklyTraining).copy(appSecret = "not-the-secret")
        val home = launchHome()
        idleFor(1500)
        assertNull(ApplicationAuthTokenSp(home).getUserToken())
        assertFalse(home.isFinishing)
        assertNull(shadowOf(home).peekNextStartedActivity())
        assertTrue(trainingApi().profiles.isEmpty())
    }

    @Test
    fun opensTheSectionTheHostNamesOrStaysOnTheMenu() {
        // Each pair is a section and the activity the home must start for it; the config is
        // replaced before each launch.
        for ((section, screen) in listOf(Section.Statistics to StatsActivity::class, Section.Wearables to WearablesActivity::class,
                Section.ClientWorkouts to TrainingPlansActivity::class, Section.Library to LibraryActivity::class,
                Section.TimeWorkouts to TimeWorkoutsActivity::class)) {
            TrainingSdk.config = trainingConfig(section)
            val home = launchHome()
            waitUntil { home.isFinishing }
            assertEquals(screen.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }

        // With Home, nothing is started on its own: the menu becomes visible, and its training
        // button opens the weekly plan.
        TrainingSdk.config = trainingConfig(Section.Home)
        val home = launchHome()
        val menu = home.findViewById<View>(R.id.home_content)
        waitUntil { menu.visibility == View.VISIBLE }
        assertFalse(home.isFinishing)
        home.findViewById<View>(R.id.training_button).performClick()
        assertEquals(WeeklyTrainingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
