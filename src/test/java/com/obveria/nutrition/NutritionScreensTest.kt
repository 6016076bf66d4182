/*
 * Opens the nutrition SDK's screens the way a host does and checks their content against the week
 * from initSdk. setUp configures the host and keeps that week in menu, so expected names, calorie
 * labels and dishes are derived from it rather than written out. The tests move between screens
 * through the dashboard, the opened helper and intents recorded by Robolectric. They idle the main
 * looper where a screen fills itself from posted work and poll with waitUntil where a call
 * answers. The h1600dp qualifier sets a 1600 dp screen height for every test.
 */
package com.obveria.nutrition

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.data.CurrentWeeklyMenu
import com.obveria.nutrition.domain.model.WeeklyMenu
import com.obveria.nutrition.presentation.ui.activity.FavoriteDetailsActivity
import com.obveria.nutrition.presentation.ui.activity.FavoritesActivity
import com.obveria.nutrition.presentation.ui.activity.IntakeDetailsActivity
import com.obveria.nutrition.presentation.ui.activity.ui.dev.DevActivity
import com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardActivity
import com.obveria.nutrition.presentation.ui.custom.IntakeDialog
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK's screens, opened as the host opens them: initSdk, then goToNutritionDashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NutritionScreensTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp before each test from initSdk's result.
     */
    private lateinit var menu: WeeklyMenu

    @Before
    fun setUp() {
        configureAsHost(context)
        menu = initSdk(context)
    }

    private fun openDashboard(): NutritionDashboardActivity {
        // The SDK starts the dashboard from the context, and Robolectric records that intent
        // instead of launching it.
        goToNutritionDashboard(context)
        val intent = shadowOf(context).nextStartedActivity
        // Building the activity with the recorded intent passes along any extras the SDK put in
        // it.
        return Robolectric.buildActivity(NutritionDashboardActivity::class.java, intent).setup().get()
    }

    /**
     * For each intake of a day, sums its dishes' kcal and appends " kcal"; dishes of 300 and 150
     * give "450 kcal".
     */
    private fun kcalOf(day: Int) = menu.menuDays[day].intakes.map { "${it.dishes.sumOf { d -> d.kcal }} kcal" }

    /**
     * True when the favorite button's drawable was created from the given resource id, read
     * through its Robolectric shadow.
     */
    private fun View.heartIs(drawable: Int) =
        shadowOf(findViewById<ImageButton>(R.id.favoriteButton).drawable).createdFromResId == drawable

    @Test
    fun dashboardShowsTheChosenDayAndKeepsTheWeekLockedWithoutAccess() {
        val dashboard = openDashboard().window.decorView

        // Rows are expected in intake order, showing the first day.
        assertEquals(listOf("Breakfast", "Mid-morning", "Lunch", "Snack", "Dinner"), dashboard.rows(R.id.weeklyMenuList).texts(R.id.intakeName))
        assertEquals(kcalOf(0), dashboard.rows(R.id.weeklyMenuList).texts(R.id.intakeKcal))

        dashboard.findViewById<View>(R.id.secondDay).performClick()
        // Without weekly access, tapping the second day leaves the first day's calories on screen.
        assertEquals(kcalOf(0), dashboard.rows(R.id.weeklyMenuList).texts(R.id.intakeKcal))

        // A global SDK flag; once set, tapping a day switches the list to that day.
        NutritionConfig.hasAccessToViewWeekly = true
        dashboard.findViewById<View>(R.id.secondDay).performClick()
        // The other day's calories appear only after the screen reloads, so the test polls.
        waitUntil { dashboard.rows(R.id.weeklyMenuList).texts(R.id.intakeKcal) == kcalOf(1) }
    }

    @Test
    fun aHostShowsTheDashboardFragment() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's list exists for the assertion
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, getNutritionDashboardFragment()).commitNow()

        // Five rows, one for each intake of the day.
        assertEquals(5, host.window.decorView.rows(R.id.weeklyMenuList).size)
    }

    @Test
    fun anIntakeOpensInItsQuickViewThenInDetails() {
        val dashboard = openDashboard()
        // Row 2 is the lunch intake; its info icon opens the quick view, not the details.
        dashboard.window.decorView.rows(R.id.weeklyMenuList)[2].findViewById<View>(R.id.iconInfo).performClick()
        // Idling runs the posted fragment transaction that shows the dialog.
        shadowOf(dashboard.mainLooper).idle()
        // The dialog is a child of the fragment in navContainer, so it is looked up through that
        // fragment's childFragmentManager.
        val dialog = dashboard.supportFragmentManager.findFragmentById(R.id.navContainer)!!.childFragmentManager
            .findFragmentByTag("IntakeDialog") as IntakeDialog
        val lunch = menu.menuDays[0].intakes[2]

        // The quick view lists lunch's dish names in order.
        assertEquals(lunch.dishes.map { it.name }, dialog.requireView().rows(R.id.intakeDishList).texts(R.id.dishName))
        assertTrue("nt_intake" in events)

        // The quick view's button leads on to the details screen.
        dialog.requireView().findViewById<View>(R.id.showMenuButton).performClick()
        val details = dashboard.opened<IntakeDetailsActivity>().window.decorView
        shadowOf(dashboard.mainLooper).idle()

        val starter = lunch.dishes[0]
        assertEquals("Lunch", details.text(R.id.intakeName))
        assertEquals(starter.name, details.text(R.id.dishName))
        // Calories are shown as "N kcal" and carbs as "Carbs N g".
        assertEquals("${starter.kcal} kcal", details.text(R.id.dishCalories))
        assertEquals("Carbs ${starter.carbs} g", details.text(R.id.dishCarbs))
        // Ingredients are split on line breaks, one list row for each line.
        assertEquals(starter.ingredients.lines(), details.rows(R.id.recipeList).texts(R.id.ingredient))
        assertEquals(starter.recipe, details.text(R.id.recipe))
    }

    @Test
    fun aDishIsMarkedFavouriteListedAndRemoved() {
        val dashboard = openDashboard()
        // Tapping the row itself, not its info icon, goes straight to the details.
        dashboard.window.decorView.rows(R.id.weeklyMenuList)[0].performClick()
        val details = dashboard.opened<IntakeDetailsActivity>().window.decorView
        val breakfast = menu.menuDays[0].intakes[0].dishes[0]
        // Waits for the initial unchecked heart, so the click below toggles from a known state.
        waitUntil { details.heartIs(R.drawable.favorito_unckecked) }

        details.findViewById<View>(R.id.favoriteButton).performClick()
        waitUntil { details.heartIs(R.drawable.favorito_checked) }
        // The server then holds exactly one favorite, the breakfast dish.
        assertEquals(listOf(breakfast.id), nutritionServer.favorites["lonvital-nutrition/$USER_ID"]!!.map { it["DishId"].asLong })
        assertTrue("favorite" in events)

        dashboard.findViewById<View>(R.id.favouriteLayout).performClick()
        val favorites = dashboard.opened<FavoritesActivity>()
        val rows = favorites.window.decorView.rows(R.id.favoritesList)
        // The favorites list shows that dish by name.
        assertEquals(listOf(breakfast.name), rows.texts(R.id.mealDescription))

        rows[0].performClick()
        val favorite = favorites.opened<FavoriteDetailsActivity>().window.decorView
        // Idling lets the favorite's details fill in before its name is read.
        shadowOf(favorites.mainLooper).idle()
        assertEquals(breakfast.name, favorite.text(R.id.dishName))
        favorite.findViewById<View>(R.id.favoriteButton).performClick()
        // The heart returns to unchecked only after the removal is done.
        waitUntil { favorite.heartIs(R.drawable.favorito_unckecked) }
        // The member's entry remains on the server as an empty list.
        assertEquals(emptyList<Any>(), nutritionServer.favorites["lonvital-nutrition/$USER_ID"])
    }

    @Test
    fun aDishIsReplacedByAnAlternativeInTheWholeWeek() {
        val dashboard = openDashboard()
        // Opens lunch, whose first dish is replaced below.
        dashboard.window.decorView.rows(R.id.weeklyMenuList)[2].performClick()
        val details = dashboard.opened<IntakeDetailsActivity>().window.decorView
        shadowOf(dashboard.mainLooper).idle()
        val starter = menu.menuDays[0].intakes[2].dishes[0]

        details.findViewById<View>(R.id.alternativeButton).performClick()
        // The new dish shows only after the alternative arrives, so the test polls on the name.
        waitUntil { details.text(R.id.dishName) != starter.name }

        // Reads the replacement from the SDK's current week, so the shared menu is updated as well
        // as the screen.
        val newStarter = CurrentWeeklyMenu.menu.value!!.menuDays[0].intakes[2].dishes[0]
        assertNotEquals(starter.id, newStarter.id)
        assertEquals(newStarter.name, details.text(R.id.dishName))
        // The server's stored menu holds the new dish id at the keys read here, so the replacement
        // was sent and not only shown.
        assertEquals(newStarter.id, nutritionServer.menus["lonvital-nutrition/$USER_ID"]!![1]!![3L]!![0])
        assertTrue("nt_alternative" in events)
    }

    @Test
    fun devSettingsChangeTheServerAndCredentials() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        goToDevSettings(host)
        val dev = host.opened<DevActivity>()
        // The dev screen opens prefilled with the current server address.
        assertEquals(NutritionConfig.BASE_URL, dev.findViewById<EditText>(R.id.urlInput).text.toString())

        dev.findViewById<EditText>(R.id.urlInput).setText("http://127.0.0.1:1/other/")
        dev.findViewById<EditText>(R.id.userInput).setText("other-app")
        dev.findViewById<View>(R.id.saveButton).performClick()

        // Saving replaces both the server address and the SDK user in NutritionConfig.
        assertEquals("http://127.0.0.1:1/other/", NutritionConfig.BASE_URL)
        assertEquals("other-app", NutritionConfig.sdkUser)
        // The new address is also stored in LastConfigResources.
        assertEquals("http://127.0.0.1:1/other/", NutritionConfig.LastConfigResources(context).url)
        // The dev screen closes after saving.
        assertTrue(dev.isFinishing)
    }
}
