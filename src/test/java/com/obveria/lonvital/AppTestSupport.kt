package com.obveria.lonvital

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.features.home.presentation.activity.HomeActivity
import com.obveria.waitUntil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

const val ANA = "ana@lonvital.example"
const val NEW_USER = "new@lonvital.example"
const val PASSWORD = "lonvital"

/** A stored session of [email], as the login leaves it (the stand-in must be running). */
fun signIn(email: String = ANA): Authentication {
    // Built on the application, so it reads and writes the same stored session the app uses.
    val authentication = Authentication(RuntimeEnvironment.getApplication())
    val repository = Repository(ObveRiaDataSource(), authentication)
    runBlocking {
        authentication.email = email
        authentication.password = PASSWORD
        // The !! makes the helper fail at once when the server refuses the login.
        authentication.token = repository.userLogin(email, PASSWORD)!!.token
        // Fetched with the new token, in the same order the login follows.
        authentication.user = repository.getUserData(authentication.token!!)
    }
    return authentication
}

/** The message of the dialog shown last, or null when none is showing. */
fun shownMessage(): String? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * Throws NullPointerException when no dialog was ever shown.
 */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** The next activity that [this] (or any activity) started, once the app's calls have answered. */
fun Activity.started(): Intent {
    // Peeks so waiting doesn't consume the intent. The next line removes it, so the following call
    // sees the one after.
    waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    return shadowOf(this).nextStartedActivity
}

/** Creates, starts and resumes the activity that [intent] names. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** The tile (module button) of [container] titled [title]. */
fun tile(container: ViewGroup, title: String): View = (0 until container.childCount).map { container.getChildAt(it) }
    .first { it.findViewById<TextView>(R.id.module_title)?.text == title }

/** Taps Nutrición on Home; what the app then starts (the SDK's dashboard, once its profile and menu are in). */
fun openNutrition(): Intent {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    val container = home.findViewById<ViewGroup>(R.id.home_modules_container)
    // The tiles come from a call, so wait until the tile exists before tapping it.
    waitUntil { "Nutrición" in texts(container) }
    tile(container, "Nutrición").performClick()
    return home.started()
}

fun texts(container: ViewGroup): List<String> = (0 until container.childCount)
    .mapNotNull { container.getChildAt(it).findViewById<TextView>(R.id.module_title)?.text?.toString() }
