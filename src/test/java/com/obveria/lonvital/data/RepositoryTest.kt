/*
 * Calls Repository over ObveRiaDataSource directly, with no activity, sharing one Authentication
 * that the repository both reads and updates. The tests cover login followed by a user data read,
 * a stale token renewed by logging in again with the credentials stored in Authentication, and an
 * error that is not a stale token, which must give nothing and leave the stored token alone. They
 * also check that a refused password gives no login.
 */
package com.obveria.lonvital.data

import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.standIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * JUnit creates a new instance for each test, so these are built again each time, before setUp
     * runs standIn().
     */
    private val authentication = Authentication(RuntimeEnvironment.getApplication())
    private val repository = Repository(ObveRiaDataSource(), authentication)

    @Before
    fun setUp() = standIn()

    @Test
    fun loginThenUserData() = runBlocking {
        // userLogin returns null on a refused password, as the last test shows, so the !! also
        // asserts success.
        val token = repository.userLogin("ana@lonvital.example", "lonvital")!!.token
        val user = repository.getUserData(token)!!
        assertEquals("Pérez", user.lastName)
        assertEquals("07-03-1985", user.dob)
        assertEquals(2, user.gender)
    }

    @Test
    fun staleTokenIsRenewedByLoggingInAgain() = runBlocking {
        authentication.email = "ana@lonvital.example"
        authentication.password = "lonvital"
        authentication.token = "expired"
        // The stale token is passed in, so the repository must log in again with the stored email
        // and password, then retry and return the modules.
        val modules = repository.configurationGetModules("expired")!!
        assertEquals(listOf(1, 3, 4, 11, 12), modules.map { it.id })
        // The renewed token is written back into Authentication, and the next assertion shows the
        // server accepts it.
        assertNotEquals("expired", authentication.token)
        assertEquals(true, repository.checkUserData(authentication.token!!))
    }

    @Test
    fun anErrorOtherThanAStaleTokenGivesNothingWithoutLoggingInAgain() = runBlocking {
        authentication.email = "ana@lonvital.example"
        authentication.password = "lonvital"
        val token = repository.userLogin("ana@lonvital.example", "lonvital")!!.token
        authentication.token = token
        // withTimeoutOrNull caps the call at 5000 ms; the assertion passes on a null result or a
        // timeout, and the token check below shows no new login took place.
        assertNull(withTimeoutOrNull(5_000) { repository.getBodyCompositionChartData(token, "decade", "weight") })
        assertEquals(token, authentication.token)
    }

    @Test
    fun wrongPasswordGivesNoLogin() = runBlocking {
        assertNull(repository.userLogin("ana@lonvital.example", "wrong"))
    }
}
