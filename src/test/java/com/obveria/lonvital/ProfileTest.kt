/*
 * Exercises the profile flows reached from ProfileDashboardActivity: editing through the profile
 * dialog, refusing an incomplete form, and logging out. setUp runs standIn(), allowPatchOnTheJvm()
 * and newNutritionProcess() before each test. openProfile clicks the profile entry and polls until
 * the dialog tagged "Profile Dialog" has a view; the tests then fill its fields and press
 * saveButton. Results are checked in Authentication's cached user, in a fresh Repository read
 * using the session token, and, after logout, in the nutrition SDK's CurrentNutritionProfile and
 * nutritionServer menus.
 */
package com.obveria.lonvital

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.features.home.presentation.activity.ProfileDashboardActivity
import com.obveria.lonvital.features.login.presentation.activity.LoginActivity
import com.obveria.lonvital.features.profile.presentation.dialog.ProfileDialog
import com.obveria.lonvital.ui.custom.TwoOptionsSelector
import com.obveria.nutrition.allowPatchOnTheJvm
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.newNutritionProcess
import com.obveria.nutrition.nutritionServer
import com.obveria.standIn
import com.obveria.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() {
        standIn()
        allowPatchOnTheJvm()
        newNutritionProcess()
    }

    private fun openProfile(activity: FragmentActivity): View {
        activity.findViewById<View>(R.id.profile).performClick()
        var dialog: ProfileDialog? = null
        // The lambda stores each lookup in dialog as a side effect and keeps polling until the
        // fragment is added and has created its view, since requireView throws before that.
        waitUntil { dialog = activity.supportFragmentManager.findFragmentByTag("Profile Dialog") as ProfileDialog?; dialog?.view != null }
        // Returns the root view of the dialog found by the last poll.
        return dialog!!.requireView()
    }

    /**
     * Reads inputs too, because EditText extends TextView, and assigning text works the same way
     * on both.
     */
    private fun View.field(id: Int) = findViewById<TextView>(id)

    @Test
    fun editTheProfileFromTheMenu() {
        val authentication = signIn()
        val menu = Robolectric.buildActivity(ProfileDashboardActivity::class.java).setup().get()
        val form = openProfile(menu)
        assertEquals("Ana", form.field(R.id.nameInput).text.toString())
        assertEquals("07-03-1985", form.field(R.id.dobInput).text.toString())
        // Option 2 of the selector corresponds to gender 2 in this account's stored data.
        assertEquals(2, form.findViewById<TwoOptionsSelector>(R.id.genderSelector).getOptionSelected())

        form.field(R.id.nameInput).text = "Anabel"
        form.field(R.id.weightInput).text = "61.5"
        form.findViewById<View>(R.id.saveButton).performClick()
        // The dialog leaving the fragment manager marks the end of saving; asserting earlier could
        // read the old values.
        waitUntil { menu.supportFragmentManager.findFragmentByTag("Profile Dialog") == null }

        assertEquals("Anabel", authentication.user!!.name)
        // The name is read both from the cached user and from a fresh getUserData call, so a
        // change kept only in the cache would fail here.
        val stored = runBlocking { Repository(ObveRiaDataSource(), authentication).getUserData(authentication.token!!)!! }
        assertEquals("Anabel", stored.name)
        // A delta of 0.0 needs the exact value typed into the weight field.
        assertEquals(61.5, stored.weight!!, 0.0)
    }

    @Test
    fun missingFieldsAreRefused() {
        // NEW_USER is an account whose stored name is still null, which the final assertion
        // depends on.
        signIn(NEW_USER)
        val menu = Robolectric.buildActivity(ProfileDashboardActivity::class.java).setup().get()
        val form = openProfile(menu)
        form.field(R.id.nameInput).text = "Nuevo"
        form.field(R.id.lastnameInput).text = "Usuario"
        form.field(R.id.dobInput).text = "01-02-1990"
        form.field(R.id.weightInput).text = "70"
        form.field(R.id.heightInput).text = "175"
        // no gender chosen
        form.findViewById<View>(R.id.saveButton).performClick()
        // The refusal is asserted straight after the click, with no wait, so it must happen before
        // any call.
        assertEquals(menu.getString(R.string.profile_dialog_error_missing_fields), shownMessage())
        val authentication = Authentication(menu)
        // The stored name is still null although every field except gender was filled, so nothing
        // was sent.
        assertNull(runBlocking { Repository(ObveRiaDataSource(), authentication).getUserData(authentication.token!!)!! }.name)
    }

    @Test
    fun logOutAsksThenRestartsAtLogin() {
        signIn()
        // Opening nutrition first puts this account's nutrition profile in the SDK, which the
        // later assertions show is replaced after logout.
        openNutrition()
        val menu = Robolectric.buildActivity(ProfileDashboardActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.logout).performClick()
        assertEquals(menu.getString(R.string.profile_logout_confirm_message), shownMessage())
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // menu.started() gives the intent that logout launched after confirmation.
        val login = menu.started()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK removes the logged-in screens from the task, so Back from Login
        // cannot return to them.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The cached user and token are both cleared, as read through fresh Authentication
        // instances.
        assertNull(Authentication(menu).user)
        assertNull(Authentication(menu).token)

        // the next account that opens Nutrición gets its own nutrition profile and menu, not ana's
        val next = signIn(NEW_USER)
        // Saves a profile for the new account through the repository, with gender 1, the given
        // date of birth, 70.0 weight and 175 height.
        runBlocking { Repository(ObveRiaDataSource(), next).saveProfile(next.token!!, "Nuevo", "Usuario", 1, "01-02-1990", 70.0, 175, 3) }
        signIn(NEW_USER)
        openNutrition()
        // The SDK's current profile now belongs to NEW_USER, not the account that logged out.
        assertEquals(NEW_USER, CurrentNutritionProfile.getInstance(menu).currentNutritionProfile!!.memberId)
        // The server holds a menu under a key built from the SDK user and NEW_USER, so a menu was
        // generated for the new member.
        assertTrue("lonvital-nutrition/${NEW_USER}_lonvital-nutrition" in nutritionServer.menus)
    }
}
