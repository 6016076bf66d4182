/*
 * Checks the wearables screen of a signed-in member against the test server. It covers the three
 * brands with their switch states, connecting a brand through an outside page, and disconnecting
 * one. After each change the test waits for the RecyclerView to get a new adapter instance, which
 * is how a reload is seen. The switches are then looked up again.
 */
package com.obveria.trainingsdk.sections

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.MEMBER
import com.obveria.trainingsdk.row
import com.obveria.trainingsdk.signedIn
import com.obveria.trainingsdk.trainingApi
import com.obveria.trainingsdk.presentation.ui.activity.WearablesActivity
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WearablesTest {

    @Before
    fun setUp() = signedIn()

    @Test
    fun connectingOpensTheBrandsPageAndDisconnectingReloads() {
        val controller = start<WearablesActivity>()
        val list = controller.get().findViewById<RecyclerView>(R.id.rvWearables)
        // Finds the switch afresh on each call, since a reload replaces the rows and an old
        // reference would show stale state.
        fun switch(position: Int) = list.row(position).findViewById<SwitchCompat>(R.id.swBrand)
        waitUntil { list.adapter?.itemCount == 3 }
        assertEquals("Garmin", list.row(0).findViewById<TextView>(R.id.tvBrand).text)
        assertEquals(listOf(true, false, false), (0..2).map { switch(it).isChecked })

        // switching Fitbit on opens its connection page; the user connects there and comes back
        switch(1).performClick()
        val page = nextStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page must really answer: the test opens a connection to its URL and expects HTTP
        // 200.
        assertEquals(200, (URL(page.dataString).openConnection() as HttpURLConnection).responseCode)
        var before = list.adapter
        // Pausing and resuming stands for the user coming back from the page. The screen reloads
        // then, so the test waits for an adapter other than the saved one.
        controller.pause().resume()
        waitUntil { list.adapter !== before }
        assertEquals(listOf(true, true, false), (0..2).map { switch(it).isChecked })

        // switching Garmin off disconnects it and the list reloads from the server
        before = list.adapter
        switch(0).performClick()
        waitUntil { list.adapter !== before }
        // After the reload, fitbit is the only connection the server keeps for the member.
        assertEquals(setOf("fitbit"), trainingApi().sections.connections[MEMBER])
        assertEquals(listOf(false, true, false), (0..2).map { switch(it).isChecked })
    }
}
