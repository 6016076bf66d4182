/*
 * Robolectric tests of the Home screen against the server started by standIn. Each test signs a
 * user in, builds Home and waits until the goals widget shows a value. The tests then check the
 * tile titles and images, which activity each tile starts, the SDK settings each tile leaves
 * behind, and the profile dialog shown to a user who has no profile.
 */
package com.obveria.lonvital

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obveria.lonvital.features.home.presentation.activity.HomeActivity
import com.obveria.lonvital.features.profile.presentation.dialog.ProfileDialog
import com.obveria.nutrition.allowPatchOnTheJvm
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.standIn
import com.obveria.tips.TipsSDK
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.data.Section
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        // The server is started and reset before every test, so each test begins from the same
        // data.
        standIn()
        allowPatchOnTheJvm()
    }

    /**
     * Builds Home through create, start and resume, then blocks until the goals are filled in.
     */
    private fun home(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // the goals come last, once the modules and the user are in
        val steps = home.findViewById<ViewGroup>(R.id.home_modules_container)
        // findViewById returns the first goal_current_progress in the container. waitUntil idles
        // the main looper between checks and fails after ten seconds.
        waitUntil { steps.findViewById<TextView>(R.id.goal_current_progress)?.text?.isNotEmpty() == true }
        return home
    }

    @Test
    fun modulesAsTilesAndTheGoalsWidget() {
        // signIn stores the default account's token and user data before Home is built, so Home
        // opens as signed in.
        signIn()
        val home = home()
        val container = home.findViewById<ViewGroup>(R.id.home_modules_container)
        // The titles are read in the order of the container's children, so this also checks the
        // tile order.
        assertEquals(listOf("Entrenamiento", "Consejos", "Nutrición", "Dispositivos"), texts(container))
        // each tile's image comes from the stand-in (images/*.png)
        val image = tile(container, "Entrenamiento").findViewById<ImageView>(R.id.module_image)
        // The image arrives asynchronously, so the test waits for a drawable instead of checking
        // at once.
        waitUntil { image.drawable != null }
        val steps = home.findViewById<View>(R.id.goal_steps)
        // The expected figures come from the server's data for the default account: 7300 steps
        // against a goal of 10000, and 5.0 km.
        assertEquals("7300", steps.findViewById<TextView>(R.id.goal_current_progress).text.toString())
        assertEquals("Goal: 10000 steps", steps.findViewById<TextView>(R.id.goal_goal).text.toString())
        assertEquals("5.0 km", home.findViewById<View>(R.id.goal_km).findViewById<TextView>(R.id.goal_current_progress).text.toString())
    }

    @Test
    fun eachTileOpensItsPart() {
        signIn()
        val home = home()
        val container = home.findViewById<ViewGroup>(R.id.home_modules_container)

        // started() waits for the next started Intent and removes it, so the check for the next
        // tile sees that tile's own Intent and not this one.
        tile(container, "Entrenamiento").performClick()
        assertEquals("com.obveria.trainingsdk.presentation.ui.activity.TrainingHomeActivity", home.started().component!!.className)
        // Opening training also writes the SDK's config: the app user, the signed-in email as
        // member id, and the section to open.
        assertEquals("lonvital-training", TrainingSdk.config.appUser)
        assertEquals(ANA, TrainingSdk.config.memberId)
        assertEquals(Section.WeeklyTraining, TrainingSdk.config.sectionToBeLaunched)

        // Dispositivos starts the same training activity, and only sectionToBeLaunched tells the
        // two tiles apart.
        tile(container, "Dispositivos").performClick()
        assertEquals("com.obveria.trainingsdk.presentation.ui.activity.TrainingHomeActivity", home.started().component!!.className)
        assertEquals(Section.Wearables, TrainingSdk.config.sectionToBeLaunched)

        tile(container, "Consejos").performClick()
        assertEquals("com.obveria.tips.features.tips.presentation.activity.TipsActivity", home.started().component!!.className)
        assertEquals("lonvital-tips", TipsSDK.user)

        tile(container, "Nutrición").performClick()
        assertEquals("com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardActivity", home.started().component!!.className)
        assertEquals("lonvital-nutrition", NutritionConfig.sdkUser)

        // The goals widget is expected to open the stats dashboard with two entries in its
        // "modules" extra.
        home.findViewById<View>(R.id.home_module_goals).performClick()
        val stats = home.started()
        assertEquals("com.obveria.lonvital.features.stats.presentation.activity.StatsDashboardActivity", stats.component!!.className)
        assertEquals(2, stats.getParcelableArrayListExtra<android.os.Parcelable>("modules")!!.size)
    }

    @Test
    fun anEmptyProfileIsAskedForBeforeNutrition() {
        // The new account has no profile, so Home shows the Profile Dialog by itself, and that
        // dialog must not be cancelable.
        signIn(NEW_USER)
        val home = home()
        val dialog = home.supportFragmentManager.findFragmentByTag("Profile Dialog") as ProfileDialog
        assertFalse(dialog.isCancelable)
        // The dialog is dismissed directly because back and outside taps cannot close it.
        dialog.dismiss()

        tile(home.findViewById(R.id.home_modules_container), "Nutrición").performClick()
        // Tapping Nutrición without a profile is expected to show the dialog again, this time
        // cancelable, rather than starting an activity.
        waitUntil { (home.supportFragmentManager.findFragmentByTag("Profile Dialog") as ProfileDialog?)?.isCancelable == true }
    }
}
