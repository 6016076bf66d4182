/*
 * Calls the nutrition SDK's entry points in NutritionApi and NutritionConfig the way a host app
 * does, with configureAsHost(context) run before each test. Results are checked in three places:
 * the values handed to callbacks, the CurrentNutritionProfile singleton, and the profiles
 * nutritionServer records under "lonvital-nutrition/" plus USER_ID. Callback calls are awaited by
 * polling a local variable that the callback sets. initSuspendSdk runs inside runBlocking instead.
 * events is compared as a whole list, so an extra event name fails the test.
 */
package com.obveria.nutrition

import android.app.Application
import com.obveria.nutrition.config.NutritionApi
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.MenuDay
import com.obveria.nutrition.domain.model.WeeklyMenu
import com.obveria.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's entry calls, as the host makes them. */
@RunWith(RobolectricTestRunner::class)
class NutritionApiTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = configureAsHost(context)

    @Test
    fun initSdkCreatesTheProfileAndDeliversTheWeek() {
        // initSdk returns the delivered week, which holds seven days with five intakes each in the
        // order asserted below.
        val menu = initSdk(context)

        assertEquals(7, menu.menuDays.size)
        assertEquals(listOf("Breakfast", "Mid-morning", "Lunch", "Snack", "Dinner"), menu.menuDays[0].intakes.map { it.name })
        assertEquals(USER_ID, CurrentNutritionProfile.getInstance(context).currentNutritionProfile!!.userId)
        // The server stored the created profile with Weight 62.
        assertEquals(62, nutritionServer.profiles["lonvital-nutrition/$USER_ID"]!!["Weight"].asInt)
        assertEquals(listOf("menu"), events)
    }

    @Test
    fun initSdkReportsAFailedLogin() {
        // Reconfigures the host with a wrong password, overriding the configuration from setUp.
        configureAsHost(context, password = "wrong")
        var error: Error? = null
        // Calls the SDK directly with an empty success callback, so only the error callback ends
        // the wait.
        NutritionApi.initSdk(context, NutritionConfig.defaultUserToCreate!!, {}, { error = it })
        waitUntil { error != null }
        // A failed login must leave the server with no profile at all.
        assertEquals(emptyMap<String, Any>(), nutritionServer.profiles)
    }

    @Test
    fun initSuspendSdkDeliversTheWeekInTheCallersCoroutine() {
        var menu: WeeklyMenu? = null
        // runBlocking returns only when initSuspendSdk finishes, and menu is read with no wait, so
        // the callback must have run by then.
        runBlocking { NutritionApi.initSuspendSdk(context, NutritionConfig.defaultUserToCreate!!, { menu = it }) }
        assertEquals(7, menu!!.menuDays.size)
    }

    @Test
    fun thePreviewIsTodaysMenu() {
        val menu = initSdk(context)
        var today: MenuDay? = null
        // The error callback throws, so any error fails the test instead of leaving the wait to
        // time out.
        NutritionApi.getWeeklyMenuToPreview(context, MEMBER, { today = it }, { throw AssertionError(it) })
        waitUntil { today != null }
        // The preview is expected to equal the first day of the week delivered by initSdk.
        assertEquals(menu.menuDays[0], today)
    }

    @Test
    fun updateProfileSendsTheProfileAndKeepsItsData() {
        initSdk(context)
        var done = false
        // copy changes only the weight of the default user, so every other field sent stays the
        // same.
        NutritionApi.updateProfile(context, NutritionConfig.defaultUserToCreate!!.copy(weight = 70), { done = true }, { throw AssertionError(it) })
        waitUntil { done }
        assertEquals(70, nutritionServer.profiles["lonvital-nutrition/$USER_ID"]!!["Weight"].asInt)
        // The new weight is both sent to the server and kept in the local profile.
        assertEquals(70, CurrentNutritionProfile.getInstance(context).currentNutritionProfile!!.weight)
    }

    @Test
    fun afterALogoutTheNextStartFindsTheProfileAgain() {
        initSdk(context)
        NutritionApi.logoutNutrition(context)
        // Logout clears the local profile; the next initSdk has to find the profile on the server
        // again.
        assertNull(CurrentNutritionProfile.getInstance(context).currentNutritionProfile)

        initSdk(context)
        assertEquals(USER_ID, CurrentNutritionProfile.getInstance(context).currentNutritionProfile!!.userId)
        // Compared as a whole list, this fails if the second start adds an event name.
        assertEquals(listOf("menu"), events)
    }

    @Test
    fun aNewLanguageSendsTheProfileWithItsCountry() {
        initSdk(context)
        NutritionConfig.changeLanguage(context, NutritionConfig.Spanish)
        // The server's CountryIds value is compared through its string form, so it must be exactly
        // a one-element array containing 1.
        waitUntil { nutritionServer.profiles["lonvital-nutrition/$USER_ID"]!!["CountryIds"].toString() == "[1]" }
        // Locally the country ids are held as Longs, hence 1L.
        assertEquals(listOf(1L), CurrentNutritionProfile.getInstance(context).currentNutritionProfile!!.countryIds)
    }
}
