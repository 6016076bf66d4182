/*
 * Walks the statistics screens in order: the hub built from a module list, the body composition
 * list of days, one day's measurements, and the bar chart of one measurement. Each activity is
 * launched with the intent the previous one started. Module 12 from configurationGetModules
 * supplies the hub's submodules through the "modules" parcelable extra. Loading that depends on
 * calls is awaited with waitUntil on adapter counts and chart data. A second test signs in as
 * NEW_USER, whose days screen shows stats_body_empty and finishes once its positive button is
 * pressed.
 */
package com.obveria.lonvital

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obveria.lonvital.features.stats.presentation.activity.StatsBodyCompositionDayActivity
import com.obveria.lonvital.features.stats.presentation.activity.StatsBodyCompositionDaysActivity
import com.obveria.lonvital.features.stats.presentation.activity.StatsBodyCompositionGraphActivity
import com.github.mikephil.charting.charts.BarChart
import android.content.Intent
import android.view.ViewGroup
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.features.stats.presentation.activity.StatsDashboardActivity
import com.obveria.standIn
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.data.Section
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.obveria.waitUntil
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatsTest {

    @Before
    fun setUp() = standIn()

    @Test
    fun hubThenBodyCompositionDaysThenOneDayThenItsGraph() {
        val authentication = signIn()
        // Uses the token from signIn to fetch the same module list the app would pass to the hub.
        val modules = runBlocking { Repository(ObveRiaDataSource(), authentication).configurationGetModules(authentication.token!!)!! }
        // first throws if no module has id 12, and the !! requires that module to carry a
        // submodule list.
        val hub = launch<StatsDashboardActivity>(Intent(RuntimeEnvironment.getApplication(), StatsDashboardActivity::class.java)
            .putParcelableArrayListExtra("modules", ArrayList(modules.first { it.id == 12 }.submodules!!)))
        val tiles = hub.findViewById<ViewGroup>(R.id.home_modules_container)
        // The tiles' texts are compared in order, so their order in the container must match the
        // submodule order.
        assertEquals(listOf("Actividad", "Composición corporal"), texts(tiles))

        tile(tiles, "Actividad").performClick()
        // The Activity tile opens the training SDK's home activity, which is checked by class
        // name, after setting the SDK's sectionToBeLaunched to Statistics.
        assertEquals("com.obveria.trainingsdk.presentation.ui.activity.TrainingHomeActivity", hub.started().component!!.className)
        assertEquals(Section.Statistics, TrainingSdk.config.sectionToBeLaunched)

        tile(tiles, "Composición corporal").performClick()
        // The days activity is launched with the exact intent the hub started, so any extras the
        // hub adds reach it.
        val days = launch<StatsBodyCompositionDaysActivity>(hub.started())
        val list = days.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for five items in the adapter and at least two laid-out rows, because rows 0 and 1
        // are read next.
        waitUntil { list.adapter?.itemCount == 5 && list.childCount > 1 }
        assertEquals("Septiembre", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        // Dates are shown as day/month/year with four-digit years.
        assertEquals("28/09/2026", list.getChildAt(0).findViewById<TextView>(R.id.day).text.toString())
        assertEquals("Octubre", list.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())

        // Clicking the first row opens that day, whose date appears in the title below.
        list.getChildAt(0).performClick()
        val day = launch<StatsBodyCompositionDayActivity>(days.started())
        assertEquals("Measurements of 28/09/2026", day.findViewById<TextView>(R.id.title).text.toString())
        // Weight is shown with " kg" and metabolic age with " years" appended to the value.
        assertEquals("65.1 kg", day.findViewById<TextView>(R.id.weight_value).text.toString())
        assertEquals("42 years", day.findViewById<TextView>(R.id.metabolic_age_value).text.toString())

        // The weight box opens the chart for the weight measurement, titled "Weight".
        day.findViewById<android.view.View>(R.id.weight_box).performClick()
        val graph = launch<StatsBodyCompositionGraphActivity>(day.started())
        val chart = graph.findViewById<BarChart>(R.id.bargraph)
        // The chart's data is filled in later, so the test polls until it is set.
        waitUntil { chart.data != null }
        assertEquals("Weight", graph.findViewById<TextView>(R.id.graph_title).text.toString())
        // The first data set holds the bars; the third entry must be 63.5.
        val entries = chart.data.dataSets[0]
        assertEquals(3, entries.entryCount)
        assertEquals(63.5f, entries.getEntryForIndex(2).y)
        // The x-axis formatter turns position 0 into a date string, 09/11/2026.
        assertEquals("09/11/2026", chart.xAxis.valueFormatter.getAxisLabel(0f, chart.xAxis))
    }

    @Test
    fun noMeasurementsSaysSoAndCloses() {
        signIn(NEW_USER)
        // Built without extras; with NEW_USER signed in, the list has no measurements.
        val days = Robolectric.buildActivity(StatsBodyCompositionDaysActivity::class.java).setup().get()
        // The empty-state message appears only after the days are loaded.
        waitUntil { shownMessage() != null }
        assertEquals(days.getString(R.string.stats_body_empty), shownMessage())
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pressing the positive button closes the screen.
        waitUntil { days.isFinishing }
    }
}
