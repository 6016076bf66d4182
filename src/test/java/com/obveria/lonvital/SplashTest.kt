/*
 * Starts the app through its launcher intent and checks where SplashActivity sends the user,
 * depending on the stored session. start resolves the launch intent from the package manager, so
 * the manifest's launcher entry is what gets tested. With a stored session, the outcome depends on
 * the stored email and password: a stale name and the token "expired" must be replaced by the
 * server's user. A password the server refuses clears the user and leads to Login. Without a
 * session, Login opens after the splash delay.
 */
package com.obveria.lonvital

import android.content.pm.ActivityInfo
import android.os.Looper
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.features.home.presentation.activity.HomeActivity
import com.obveria.lonvital.features.login.presentation.activity.LoginActivity
import com.obveria.lonvital.features.splash.presentation.activity.SplashActivity
import com.obveria.standIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * The application is used both for the package manager lookups and as the context for
     * Authentication.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = standIn()

    /**
     * The !! fails the test if the manifest declares no launcher activity for the package.
     */
    private fun start(): SplashActivity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Test
    fun storedSessionLoadsTheUserAndOpensHome() {
        val authentication = signIn()
        // Changing the cached name and token means the test passes only if the splash fetches the
        // user again instead of reusing the cache.
        authentication.user = authentication.user!!.copy(name = "Old")
        authentication.token = "expired"
        // Home is expected without idling the looper, unlike the no-session case below.
        val home = start().started()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("Ana", authentication.user!!.name)
    }

    @Test
    fun noSessionOpensLoginAfterTheSplash() {
        val splash = start()
        // Without a session, Login is started from work posted on the main looper; idling it for
        // one second runs that work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LoginActivity::class.java.name, splash.started().component!!.className)
        // kept out of the back stack: Back from Login leaves the app
        assertTrue(app.packageManager.getActivityInfo(splash.componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0)
    }

    @Test
    fun aSessionTheServerRefusesIsClearedForLogin() {
        val authentication = signIn()
        // With the stored password changed, logging in again with the stored credentials fails.
        authentication.password = "changed"
        authentication.token = "expired"
        assertEquals(LoginActivity::class.java.name, start().started().component!!.className)
        // A fresh Authentication shows the stored user was cleared, not only hidden.
        assertNull(Authentication(app).user)
    }
}
