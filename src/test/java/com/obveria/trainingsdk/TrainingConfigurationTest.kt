/*
 * Robolectric tests of the training-configuration sheet that the weekly plan shows when the
 * configuration is opened for the first time. setUp resets the shared CurrentTrainingProfile. Each
 * test then opens the weekly plan with the configuration tutorial marked as seen and waits for the
 * sheet's activity chips to appear before it clicks anything. The first test fills every section,
 * generates the plan and reads the saved profile back through trainingApi(). The second sets the
 * user token to "expired" before generating and expects both the progress dialog and the sheet to
 * be gone.
 */
package com.obveria.trainingsdk

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obveria.standIn
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.waitUntil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TrainingConfigurationTest {

    @Before
    fun setUp() {
        standIn()
        // Resetting the shared profile before each test keeps values from an earlier test out of
        // this test's sheet.
        CurrentTrainingProfile.instance.reset()
    }

    @Test
    fun theFirstRunConfigurationUpdatesTheProfile() {
        // first run: the configuration has never been filled, so the weekly plan opens the sheet
        val weekly = openWeeklyPlan { home -> BubblesTutorialManager(home).setTrainingConfigurationTutorialAsSeen() }
        val sheet = weekly.shownDialog("Edit Profile Dialog").requireView()
        // The activity chips are built after the sheet opens, so no click is made until a chip
        // tagged "activity_more" exists.
        waitUntil { sheet.findViewWithTag<View>("activity_more") != null }
        val goalDay = LocalDate.now().plusDays(60)

        sheet.findViewWithTag<View>("goal_24").performClick()
        val goal = ShadowDialog.getLatestDialog()
        // The pace 5' 30" is stored as seconds: 5 × 60 + 30 = 330, which is the goalPace value
        // checked below.
        goal.findViewById<EditText>(R.id.goal_rhythm).setText("5' 30\"")
        // The date is typed as dd/MM/yyyy, but the check below compares it with
        // LocalDate.toString, so the stored goalDay is expected in the ISO yyyy-MM-dd form.
        goal.findViewById<EditText>(R.id.goal_date).setText(goalDay.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        goal.findViewById<View>(R.id.accept_button).performClick()
        sheet.findViewWithTag<View>("pathology_3").performClick()
        sheet.findViewById<View>(R.id.nivelentrenamiento_medium).performClick()
        sheet.findViewWithTag<View>("equipment_25").performClick()
        // Equipment 40 is chosen in a separate "more" dialog and saved there; it is stored
        // together with the sheet's equipment 25 as "25,40".
        sheet.findViewWithTag<View>("equipment_more").performClick()
        val more = ShadowDialog.getLatestDialog()
        more.findViewById<View>(R.id.equipments_container).findViewWithTag<View>("equipment_40").performClick()
        more.findViewById<View>(R.id.save_button).performClick()
        sheet.findViewById<View>(R.id.duration_40).performClick()
        sheet.findViewById<View>(R.id.days_sunday).performClick()
        sheet.findViewById<View>(R.id.days_monday).performClick()
        sheet.findViewWithTag<View>("activity_6").performClick()
        sheet.findViewById<View>(R.id.generate_button).performClick()

        // The profile is read from trainingApi() only after PROFILE_FILLED has been written, so
        // the assertions run after generation has finished.
        waitUntil { prefs(weekly, "TRAININGSDK_PREFS_PROFILE").getBoolean("PROFILE_FILLED", false) }
        val stored = trainingApi().profiles[MEMBER]!!
        assertEquals(24, stored["goal"].asInt)
        assertEquals(330, stored["goalPace"].asInt)
        assertEquals(goalDay.toString(), stored["goalDay"].asString)
        assertEquals("3", stored["pathologies"].asString)
        assertEquals(1, stored["experience"].asInt)
        assertEquals("25,40", stored["matherials"].asString)
        // The days are compared as one exact string, so their order and separators matter.
        assertEquals("3,5,7", stored["trainingDays"].asString)
        assertEquals(6, stored["clases"].asJsonArray.single().asInt)
        // the sheet closes and the plan reloads: with a sport goal the training days are sport days
        val today = if (LocalDate.now().dayOfWeek.value in listOf(3, 5, 7)) "Half marathon" else "Rest"
        // Each check first idles 200 ms. The loop ends only when the reloaded plan shows today's
        // name and the sheet has been removed from the child fragment manager of the fragment in
        // fragmentContainer.
        waitUntil {
            idleFor(200)
            weekly.findViewById<TextView>(R.id.trainingNameView).text == today && weekly.supportFragmentManager
                .findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.findFragmentByTag("Edit Profile Dialog") == null
        }
    }

    @Test
    fun aSheetWhoseProfileCannotBeReadBackCloses() {
        val weekly = openWeeklyPlan { home -> BubblesTutorialManager(home).setTrainingConfigurationTutorialAsSeen() }
        val sheet = weekly.shownDialog("Edit Profile Dialog").requireView()
        waitUntil { sheet.findViewWithTag<View>("activity_more") != null }
        // The token is changed only after the sheet has loaded, so only the generate request sees
        // the "expired" value.
        ApplicationAuthTokenSp(weekly).setUserToken("expired")
        sheet.findViewById<View>(R.id.generate_button).performClick()
        waitUntil {
            idleFor(200)
            // The `?.isAdded != true` check passes both when the progress dialog was never added
            // and when it has already been removed.
            weekly.supportFragmentManager.findFragmentByTag("GenProgressDialog")?.isAdded != true && weekly.supportFragmentManager
                .findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.findFragmentByTag("Edit Profile Dialog") == null
        }
    }
}
