/*
 * Drives LoginActivity under Robolectric and checks what each login attempt leaves behind: the
 * activity it started, the message shown and the values a fresh Authentication reads back. logIn
 * builds a new activity, types the two credentials and clicks btnNext. The successful and refused
 * cases depend on the login call. Only the refused case waits with waitUntil. The format and
 * empty-field messages are asserted right after the click, so they must be shown without any call.
 */
package com.obveria.lonvital

import android.view.View
import android.widget.EditText
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.features.home.presentation.activity.HomeActivity
import com.obveria.lonvital.features.login.presentation.activity.LoginActivity
import com.obveria.standIn
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = standIn()

    private fun logIn(email: String, password: String): LoginActivity {
        // setup() takes the activity through create, start and resume, so its inputs exist before
        // they are filled.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.inputEmail).setText(email)
        activity.findViewById<EditText>(R.id.inputPassword).setText(password)
        // The click is the only trigger and logIn returns at once, so a caller whose result
        // depends on a response must wait itself.
        activity.findViewById<View>(R.id.btnNext).performClick()
        return activity
    }

    @Test
    fun logInKeepsTheSessionAndOpensHome() {
        val activity = logIn(ANA, PASSWORD)
        assertEquals(HomeActivity::class.java.name, activity.started().component!!.className)
        // A separate Authentication over the same context reads the credentials, user and token
        // back, so the session has to be stored beyond the activity instance.
        val authentication = Authentication(activity)
        assertEquals(ANA, authentication.email)
        assertEquals(PASSWORD, authentication.password)
        assertEquals("Pérez", authentication.user!!.lastName)
        assertTrue(authentication.isUserLogged() && authentication.token!!.isNotEmpty())
        // Login closes itself once it has opened the home screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun badEmailAndEmptyFieldAreRefusedBeforeAnyCall() {
        val activity = logIn("ana@lonvital", PASSWORD)
        assertEquals(activity.getString(R.string.error_email_format), shownMessage())
        // This builds a second, separate activity; shownMessage() is expected to report the latest
        // message shown.
        logIn(ANA, "")
        assertEquals(activity.getString(R.string.login_error_missing_fields), shownMessage())
        // No activity was started and no token was stored, so neither refused input got as far as
        // the login call.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertNull(Authentication(activity).token)
    }

    @Test
    fun refusedLoginShowsTheError() {
        val activity = logIn(ANA, "wrong")
        // The refusal comes from the login call, so the message appears only after its answer
        // arrives.
        waitUntil { shownMessage() != null }
        assertEquals(activity.getString(R.string.login_error), shownMessage())
        assertNull(Authentication(activity).token)
    }
}
