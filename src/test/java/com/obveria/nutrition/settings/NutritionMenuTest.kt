/*
 * Exercises the nutrition hub activity and the meals and articles web page against the server that
 * configureAsHost resets. Tests call initSdk where they need a profile and a menu. They then
 * change the server's stored profile or the SDK's access flag to steer what the hub does: open the
 * weekly menu, warn about locked days, or rebuild a missing profile.
 */
package com.obveria.nutrition.settings

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.obveria.nutrition.BuildConfig
import com.obveria.nutrition.R
import com.obveria.nutrition.USER_ID
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.configureAsHost
import com.obveria.nutrition.initSdk
import com.obveria.nutrition.nutritionServer
import com.obveria.nutrition.opened
import com.obveria.nutrition.presentation.ui.activity.MealsAndArticlesActivity
import com.obveria.nutrition.presentation.ui.activity.NutritionMenuActivity
import com.obveria.nutrition.presentation.ui.activity.NutritionSettingsActivity
import com.obveria.nutrition.presentation.ui.activity.WeeklyMenuActivity
import com.obveria.nutrition.presentation.ui.custom.PremiumWarningDialog
import com.obveria.nutrition.presentation.ui.fragment.WeeklyMenuFragment
import com.obveria.nutrition.rows
import com.obveria.nutrition.texts
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The nutrition hub, as the compact fasting widget opens it, with the weekly menu and the meals and articles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NutritionMenuTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = configureAsHost(context)

    /**
     * Built without an intent, as the compact fasting widget starts it.
     */
    private fun openHub() = Robolectric.buildActivity(NutritionMenuActivity::class.java).setup().get()

    /**
     * True if this view, or any view nested under it, is a TextView showing exactly text; the tree
     * is searched depth first.
     */
    private fun View.shows(text: String): Boolean = this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    @Test
    fun theHubOpensTheWeeklyMenuWhoseLockedDaysWarnOfPremium() {
        val menu = initSdk(context)
        // Expected kcal labels for one day, each intake's dish kcal summed, e.g. dishes of 300 and
        // 150 kcal give "450 kcal".
        fun kcalOf(day: Int) = menu.menuDays[day].intakes.map { "${it.dishes.sumOf { d -> d.kcal }} kcal" }
        // A fasting type on the stored profile makes the hub show its fasting card; the test waits
        // for that card before using the hub.
        nutritionServer.profiles["lonvital-nutrition/$USER_ID"]!!.addProperty("IntermittentFastingName", "14/10")
        val hub = openHub()
        waitUntil { hub.findViewById<View>(R.id.cardStartIntermittenFasting).visibility == View.VISIBLE }

        hub.findViewById<View>(R.id.cardWeeklyMenu).performClick()
        val weekly = hub.opened<WeeklyMenuActivity>()
        val list = weekly.window.decorView
        // The first day shows at start: intake names and kcal in the order of menuDays[0].
        assertEquals(menu.menuDays[0].intakes.map { it.name }, list.rows(R.id.weeklyMenuList).texts(R.id.intakeName))
        assertEquals(kcalOf(0), list.rows(R.id.weeklyMenuList).texts(R.id.intakeKcal))

        // configureAsHost left hasAccessToViewWeekly false, so the second day is locked: a
        // PremiumWarningDialog opens in the menu fragment's child manager and the list stays on
        // the first day.
        list.findViewById<View>(R.id.secondDay).performClick()
        shadowOf(weekly.mainLooper).idle()
        val warning = weekly.supportFragmentManager.fragments.filterIsInstance<WeeklyMenuFragment>().single().childFragmentManager
            .findFragmentByTag("PremiumWarning") as PremiumWarningDialog
        assertTrue(warning.requireDialog().isShowing)
        assertTrue(warning.requireView().shows(context.getString(R.string.nutrition_premium_warning)))
        assertEquals(kcalOf(0), list.rows(R.id.weeklyMenuList).texts(R.id.intakeKcal))

        // With access granted, the same click switches the list to the second day's intakes.
        NutritionConfig.hasAccessToViewWeekly = true
        list.findViewById<View>(R.id.secondDay).performClick()
        waitUntil { list.rows(R.id.weeklyMenuList).texts(R.id.intakeKcal) == kcalOf(1) }
    }

    @Test
    fun theHubCreatesAMissingProfileAndOpensItsSettings() {
        initSdk(context)
        // Cleared after initSdk, so the hub finds no profile, creates it from defaultUserToCreate
        // (62 kg in configureAsHost) and opens the settings.
        nutritionServer.profiles.clear()
        val hub = openHub()

        // opened() fails as soon as no started activity is left, so it is called only once the hub
        // has started one.
        waitUntil { shadowOf(hub).peekNextStartedActivity() != null }
        hub.opened<NutritionSettingsActivity>()
        assertEquals(62, nutritionServer.profiles["lonvital-nutrition/$USER_ID"]!!["Weight"].asInt)
    }

    @Test
    fun mealsAndArticlesShowTheirPageOnceLoaded() {
        // The page loads at once but stays hidden behind the progress view; calling the client's
        // onPageFinished by hand ends the load, after which the page shows and the progress view
        // goes.
        val meals = Robolectric.buildActivity(MealsAndArticlesActivity::class.java).setup().get()
        val page = meals.findViewById<WebView>(R.id.webView)
        assertEquals(BuildConfig.MEALS_ARTICLES_URL, shadowOf(page).lastLoadedUrl)
        assertEquals(View.INVISIBLE, page.visibility)

        shadowOf(page).webViewClient.onPageFinished(page, BuildConfig.MEALS_ARTICLES_URL)
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals(View.GONE, meals.findViewById<View>(R.id.progressView).visibility)
    }
}
