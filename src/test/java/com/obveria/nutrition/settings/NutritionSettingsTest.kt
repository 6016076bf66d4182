/*
 * Exercises the nutrition settings as the full-screen activity and as the dashboard's bottom
 * sheet, the menu generation they trigger, and the profile arithmetic behind them. The flow tests
 * go from host setup and initSdk to the dashboard, the settings, save and a generation screen or
 * dialog. Afterwards they read the profile the server stored and the events the host listener
 * recorded. NutritionVisualConfig.showFullScreen chooses the form and is process-wide, so tearDown
 * restores it. The last two tests call NutritionProfileDataSend and updatedProfileEditor directly
 * to check kcal, target weight and intake distribution without a screen.
 */
package com.obveria.nutrition.settings

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import com.obveria.nutrition.R
import com.obveria.nutrition.USER_ID
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.configureAsHost
import com.obveria.nutrition.core.NutritionProfileDataSend
import com.obveria.nutrition.data.CurrentWeeklyMenu
import com.obveria.nutrition.databinding.LayoutSettingsBinding
import com.obveria.nutrition.events
import com.obveria.nutrition.goToNutritionDashboard
import com.obveria.nutrition.initSdk
import com.obveria.nutrition.MEMBER
import com.obveria.nutrition.nutritionServer
import com.obveria.nutrition.opened
import com.obveria.nutrition.presentation.ui.activity.NutritionSettingsActivity
import com.obveria.nutrition.presentation.ui.activity.ui.GeneratingMenuActivity
import com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardActivity
import com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsDialogFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsVM
import com.obveria.nutrition.presentation.ui.activity.ui.settings.updatedProfileEditor
import com.obveria.nutrition.rows
import com.obveria.nutrition.text
import com.obveria.nutrition.texts
import com.obveria.waitUntil
import java.util.Calendar
import org.junit.After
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
import org.robolectric.annotation.Config

/** The nutrition settings, full screen and as a bottom sheet, and the menu they generate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NutritionSettingsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the profile as the server holds it now, under the key of the
     * SDK user and this member.
     */
    private val stored get() = nutritionServer.profiles["lonvital-nutrition/$USER_ID"]!!

    @Before
    fun setUp() = configureAsHost(context)

    /**
     * bottomSheet() clears this process-wide flag, so it is set back after each test.
     */
    @After
    fun tearDown() { NutritionVisualConfig.showFullScreen = true }

    /**
     * Clicks each id in the given order, so a final save sees every earlier choice.
     */
    private fun View.click(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }

    /**
     * The JSON array under key as longs, e.g. [1] gives listOf(1L).
     */
    private fun ids(key: String) = stored[key].asJsonArray.map { it.asLong }

    /** The dashboard as the host opens it, just after initSdk made the profile: it opens the settings itself. */
    private fun openDashboard() = Robolectric.buildActivity(NutritionDashboardActivity::class.java,
        context.run { goToNutritionDashboard(this); shadowOf(this).nextStartedActivity }).setup()

    private fun bottomSheet(): NutritionSettingsDialogFragment {
        // Cleared before the dashboard opens, so the dashboard shows the settings as a sheet
        // tagged "settings" inside NutritionDashboardFragment rather than starting
        // NutritionSettingsActivity.
        NutritionVisualConfig.showFullScreen = false
        initSdk(context)
        val dashboard = openDashboard().get()
        shadowOf(dashboard.mainLooper).idle()
        val sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<NutritionDashboardFragment>().single().childFragmentManager
            .findFragmentByTag("settings") as NutritionSettingsDialogFragment
        // The labels fill in later, so the sheet is returned only once the vegan button reads
        // "Vegan".
        waitUntil { sheet.requireView().text(R.id.btn_vegan) == "Vegan" }
        return sheet
    }

    @Test
    fun fullScreenSettingsStartFromTheProfileAndSaveTheNewMenu() {
        initSdk(context)
        val dashboard = openDashboard()
        // Just after initSdk made the profile, the dashboard itself starts the full-screen
        // settings.
        val settings = dashboard.get().opened<NutritionSettingsActivity>()
        val view = settings.window.decorView
        val labels = listOf(R.id.btn_very_intense, R.id.btn_gain_muscle, R.id.btn_no_fodmap, R.id.btn_allergies_stone_fruit,
            R.id.btn_launch_desert, R.id.btn_fasting_3, R.id.btn_exclude_shellfoods)
        // The labels arrive after setup; the test waits until all seven read as expected, then
        // checks that each is visible.
        waitUntil { labels.map { view.text(it) } == listOf("Very intense", "Gain muscle", "No FODMAP", "Stone fruit", "Dessert", "16/8", "Shellfish") }
        assertTrue(labels.all { view.findViewById<View>(it).visibility == View.VISIBLE })
        val choices = listOf(R.id.btn_moderate, R.id.btn_intense, R.id.btn_healthy_life, R.id.btn_gain_muscle,
            R.id.btn_vegetarian, R.id.btn_count_mid_day, R.id.btn_no_fasting, R.id.btn_fasting_3)
        // The profile's current choices come preselected: moderate activity, healthy life, the
        // mid-day intake and no fasting, while the other four buttons are not selected.
        assertEquals(listOf(R.id.btn_moderate, R.id.btn_healthy_life, R.id.btn_count_mid_day, R.id.btn_no_fasting),
            choices.filter { view.findViewById<View>(it).isSelected })

        // The clicks change activity, goal, preference, an exclusion, the mid-day and snack
        // intakes and fasting; save then starts GeneratingMenuActivity for a result.
        view.click(R.id.btn_intense, R.id.btn_gain_muscle, R.id.btn_vegetarian, R.id.btn_exclude_soups,
            R.id.btn_count_mid_day, R.id.btn_count_snack, R.id.btn_fasting_3, R.id.btn_save)
        val forResult = shadowOf(settings).nextStartedActivityForResult
        val generating = Robolectric.buildActivity(GeneratingMenuActivity::class.java, forResult.intent).setup().get()
        // The generation screen shows layout_finish once it is done; only then are the stored
        // values checked.
        waitUntil { generating.findViewById<View>(R.id.layout_finish).visibility == View.VISIBLE }

        assertEquals(4, stored["PhysicalIntensityId"].asInt)
        assertEquals(3, stored["DesiredBalanceId"].asInt)
        assertEquals(listOf(1L), ids("PreferenceIds"))
        assertEquals(listOf(1L), ids("ExcludedAliments"))
        // The saved intakes are 1, 3 and 5, the set that the last test maps to
        // DistributionByIntakeId 3.
        assertEquals(listOf(1L, 3L, 5L), stored["SelectedIntakes"].asJsonArray.map { it.asJsonObject["Intake"].asLong })
        assertEquals(3, stored["DistributionByIntakeId"].asInt)
        assertEquals("16/8", stored["IntermittentFastingName"].asString)
        assertEquals(MEMBER, stored["MemberId"].asString)
        assertTrue("nt_generarmenu" in events)

        generating.findViewById<View>(R.id.btn_show_menu).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(generating).resultCode)
        // Handing the OK result back makes the settings finish; pausing and resuming the dashboard
        // then shows the new menu, whose three intakes are the saved 1, 3 and 5.
        shadowOf(settings).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        assertTrue(settings.isFinishing)
        dashboard.pause().resume()
        waitUntil { dashboard.get().window.decorView.rows(R.id.weeklyMenuList).texts(R.id.intakeName) == listOf("Breakfast", "Lunch", "Dinner") }
    }

    @Test
    fun theBottomSheetSavesItsChoicesAndShowsTheNewMenu() {
        val sheet = bottomSheet()
        // Vegan is stored as preference 2 and excluding fish as exclusion 3, as the checks below
        // show; save opens the generation as a dialog tagged "GenerateMenu" in the sheet.
        sheet.requireView().click(R.id.btn_vegan, R.id.btn_exclude_fishes, R.id.btn_save)
        shadowOf(sheet.requireActivity().mainLooper).idle()
        val generate = sheet.childFragmentManager.findFragmentByTag("GenerateMenu") as DialogFragment
        waitUntil { generate.requireView().findViewById<View>(R.id.layout_finish).visibility == View.VISIBLE }

        assertEquals(listOf(2L), ids("PreferenceIds"))
        assertEquals(listOf(3L), ids("ExcludedAliments"))
        assertTrue("nt_generarmenu" in events)

        generate.requireView().click(R.id.btn_show_menu)
        // Show menu closes the sheet, and every dish of the new first day carries preference 2.
        waitUntil { !sheet.isAdded && CurrentWeeklyMenu.menu.value!!.menuDays[0].intakes.flatMap { it.dishes }.all { 2L in it.preferences } }
    }

    @Test
    fun theBottomSheetClosesTheGenerationWhenTheServerCannotBeReached() {
        val sheet = bottomSheet()
        // Read before saving, so an unchanged ChangedAt shows the server stored no profile.
        val changedAt = stored["ChangedAt"]
        // Switched after the sheet has loaded, so only the save and generation calls go to the
        // unreachable server.
        NutritionConfig.BASE_URL = "http://127.0.0.1:1/"
        sheet.requireView().click(R.id.btn_vegan, R.id.btn_save)
        // Runs the pending add of the generation dialog, so it can be found by tag before it
        // closes itself.
        sheet.childFragmentManager.executePendingTransactions()
        val generate = sheet.childFragmentManager.findFragmentByTag("GenerateMenu") as DialogFragment

        // The failed call dismisses the generation dialog but leaves the sheet open, and no menu
        // event is logged.
        waitUntil { !generate.isAdded }
        assertTrue(sheet.isAdded)
        assertEquals(changedAt, stored["ChangedAt"])
        assertFalse("nt_generarmenu" in events)
    }

    @Test
    fun theSettingsTitlesOpenTheirInfoSheets() {
        val settings = Robolectric.buildActivity(NutritionSettingsActivity::class.java).setup().get()
        // Each title opens its own info sheet under the given tag, and that sheet's close button
        // removes it again.
        listOf(R.id.txt_difficult_title to "difficult_info", R.id.txt_physical_activity to "physic_info").forEach { (title, tag) ->
            settings.findViewById<View>(title).performClick()
            shadowOf(settings.mainLooper).idle()
            val sheet = settings.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
            assertTrue(sheet.requireDialog().isShowing)
            sheet.requireView().click(R.id.btn_close)
            shadowOf(settings.mainLooper).idle()
            assertFalse(sheet.isAdded)
        }
    }

    @Test
    fun kcalAndTargetWeightFollowSexHeightWeightAgeActivityAndGoal() {
        // Going back one more month puts the birthday clearly in the past, so the computed age is
        // exactly years.
        fun bornYearsAgo(years: Int) = Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.MONTH, -1) }.time
        val man = NutritionSettingsVM.EditorProfile(gender = "Male", height = 180, weight = 90, dateOfBirth = bornYearsAgo(30),
            physicalIntensityId = 4, desiredBalanceId = 1)
        val woman = NutritionSettingsVM.EditorProfile(gender = "Female", height = 160, weight = 70, dateOfBirth = bornYearsAgo(55),
            physicalIntensityId = 1, desiredBalanceId = 3)

        // ideal weight 50 + 0.92 per cm over 150 (45.5 for a woman), kcal per kg of the activity at the weight adjusted
        // towards it, by the age factor, less 20% to lose weight and 20% more to gain muscle
        val sent = listOf(man, woman).map { NutritionProfileDataSend(it).getProfileToSend() }
        assertEquals(listOf(2969, 1896), sent.map { it.dailyKcal })
        // Target weights by the rule above: 50 + 0.92 × 30 = 77.6 for 180 cm and 45.5 + 0.92 × 10
        // = 54.7 for 160 cm, asserted as 77 and 54.
        assertEquals(listOf(77, 54), sent.map { it.targetWeight })
    }

    @Test
    fun distributionByIntakeFollowsTheChosenIntakes() {
        val viewModel = NutritionSettingsVM(context)
        val binding = LayoutSettingsBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.Nutrition_AppTheme)))
        // In list order the buttons stand for intakes 1 to 5: breakfast, mid-day, lunch, snack,
        // dinner.
        val buttons = with(binding) { listOf(btnCountBreakfast, btnCountMidDay, btnCountLaunch, btnCountSnack, btnCountDinner) }
        // Each set of intake numbers with the distribution id it must give; [3, 5] and [1, 2] both
        // give 2.
        val expected = mapOf(listOf(1, 3, 4, 5) to 4L, listOf(1, 3, 5) to 3L, listOf(2, 3, 4, 5) to 8L, listOf(3, 4, 5) to 9L,
            listOf(1, 2, 3, 5) to 7L, listOf(1, 2, 3, 4, 5) to 5L, listOf(2, 3, 5) to 10L, listOf(3, 5) to 2L, listOf(1, 2) to 2L)

        // One binding and one view model are reused: each key selects exactly its buttons,
        // updatedProfileEditor copies the binding into editorProfile, and the resulting id is read
        // back.
        val derived = expected.keys.associateWith { intakes ->
            buttons.forEachIndexed { i, button -> button.isSelected = i + 1 in intakes }
            updatedProfileEditor(binding, viewModel)
            viewModel.editorProfile.distributionByIntakeId
        }
        assertEquals(expected, derived)
    }
}
