/*
 * Robolectric tests of the stats screen: today's totals on tab 0, week and month bar charts on
 * tabs 1 and 2, paging to the previous period, and the length unit from the config. Week and month
 * expectations are not fixed numbers. sum() recomputes them from the `activity` rows relative to
 * today, so the tests hold on any date. open() starts StatsActivity on one tab and must run first,
 * since page(), points(), chart() and bars() all read from the `stats` it sets. Those helpers
 * reach into that tab's fragment, its per-graph tab labels and the first data set of each
 * BarChart.
 */
package com.obveria.trainingsdk.sections

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.idle
import com.obveria.trainingsdk.signedIn
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.TrainingSDKLengthUnit
import com.obveria.trainingsdk.presentation.ui.activity.StatsActivity
import com.obveria.trainingsdk.presentation.ui.fragment.stats.StatsByMonthFragment
import com.obveria.trainingsdk.presentation.ui.fragment.stats.StatsByMonthGraphFragment
import com.obveria.trainingsdk.presentation.ui.fragment.stats.StatsByWeekFragment
import com.obveria.trainingsdk.presentation.ui.fragment.stats.StatsByWeekGraphFragment
import com.obveria.trainingsdk.presentation.ui.fragment.stats.StatsFragment
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StatsTest {

    /** The stand-in's activity (training-sections/activity.json): days ago, kcal, steps, km, minutes */
    private val activity: List<List<Double>> = listOf("0 320 0 0 40", "0 180 6500 4.5 65", "1 250 3000 2.5 30.5",
        "1 150 0 5 20", "3 210 8200 6 80", "9 400 0 0 50", "40 120 4000 3 45").map { it.split(" ").map(String::toDouble) }

    /** The sum of [field] (1 kcal, 2 steps, 3 km, 4 min) of the days from [start] to [end] (excluded). */
    private fun sum(start: LocalDate, end: LocalDate, field: Int) = activity
        .filter { LocalDate.now().minusDays(it[0].toLong()).let { d -> !d.isBefore(start) && d.isBefore(end) } }
        .sumOf { it[field] }

    /**
     * with(DayOfWeek.MONDAY) stays inside the current ISO week, so on a Sunday this goes back six
     * days.
     */
    private val monday: LocalDate get() = LocalDate.now().with(DayOfWeek.MONDAY)
    private val firstOfMonth: LocalDate get() = LocalDate.now().withDayOfMonth(1)
    /**
     * Groups thousands and drops decimals, so 6500 becomes "6,500".
     */
    private val whole = DecimalFormat("#,###")

    private lateinit var stats: StatsActivity

    private fun open(tab: Int) {
        stats = start<StatsActivity>().get()
        // Selecting the tab and then idling lets the pager create that tab's fragment before the
        // helpers look it up.
        stats.findViewById<ViewPager>(R.id.viewPager).currentItem = tab
        idle()
    }

    /** The week (1) or month (2) tab's fragment. */
    private fun page(tab: Int): Fragment =
        (stats.supportFragmentManager.findFragmentById(R.id.mainContainer) as StatsFragment).childFragmentManager.fragments
            .single { if (tab == 1) it is StatsByWeekFragment else it is StatsByMonthFragment }

    /**
     * The label on the graph's own tab, such as "500 Kcal", shows that graph's total for the
     * period.
     */
    private fun points(tab: Int, graph: Int) =
        page(tab).requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(graph)!!.customView!!.findViewById<TextView>(R.id.tvPoints).text.toString()

    /** A chart of the tab: 0 kcal, 1 steps, 2 distance, 3 min */
    private fun chart(tab: Int, graph: Int): BarChart = page(tab).childFragmentManager.fragments.single {
        (it as? StatsByWeekGraphFragment)?.type == graph || (it as? StatsByMonthGraphFragment)?.type == graph
    }.requireView().findViewById(R.id.bargraph)

    /**
     * One y value per bar of the first data set: 7 bars for a week, and one bar per day of the
     * month for a month.
     */
    private fun bars(tab: Int, graph: Int): List<Float> {
        val set = chart(tab, graph).data.getDataSetByIndex(0)
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    @Test
    fun todaysTotalsThenTheWeeksWithItsGoalLine() {
        signedIn()
        open(0)
        waitUntil { stats.findViewById<TextView>(R.id.cal_value).text.isNotEmpty() }
        // Today's rows are "0 320 0 0 40" and "0 180 6500 4.5 65". That gives 320 + 180 = 500
        // kcal, 6500 steps, 4.5 km shown as "4.50", and 40 + 65 = 105 minutes.
        assertEquals("500", stats.findViewById<TextView>(R.id.cal_value).text)
        assertEquals("6,500", stats.findViewById<TextView>(R.id.steps_value).text)
        assertEquals("4.50", stats.findViewById<TextView>(R.id.distance_value).text)
        assertEquals("105", stats.findViewById<TextView>(R.id.time_value).text)
        assertEquals("Km", stats.findViewById<TextView>(R.id.distance_title).text)

        stats.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val kcal = sum(monday, monday.plusDays(7), 1)
        waitUntil { points(1, 0) == "${whole.format(kcal)} Kcal" }
        assertEquals("${whole.format(sum(monday, monday.plusDays(7), 2))} Steps", points(1, 1))
        val week = bars(1, 0)
        assertEquals(7, week.size)
        assertEquals(kcal, week.sum().toDouble(), 0.01)
        // The first limit line on the left axis is the goal line: 1200 on the kcal chart and 7 on
        // the distance chart.
        assertEquals(1200f, chart(1, 0).axisLeft.limitLines.first().limit)
        assertEquals(7f, chart(1, 2).axisLeft.limitLines.first().limit)
    }

    @Test
    fun weekAndMonthSumsAndThePreviousPeriod() {
        signedIn()
        open(1)
        val lastMonday = monday.minusDays(7)
        // Waiting for the minutes label makes sure the current week has loaded before paging back.
        waitUntil { points(1, 3).endsWith("Min") }
        page(1).requireView().findViewById<TextView>(R.id.previousBtn).performClick()
        // The previous week runs from last Monday up to, but not including, this Monday.
        val kcal = sum(lastMonday, monday, 1)
        waitUntil { points(1, 0) == "${whole.format(kcal)} Kcal" }
        assertEquals(kcal, bars(1, 0).sum().toDouble(), 0.01)

        stats.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val end = firstOfMonth.plusMonths(1)
        waitUntil { points(2, 0) == "${whole.format(sum(firstOfMonth, end, 1))} Kcal" }
        val minutes = sum(firstOfMonth, end, 4)
        assertEquals(minutes, bars(2, 3).sum().toDouble(), 0.01)
        assertEquals(LocalDate.now().lengthOfMonth(), bars(2, 3).size)
        // Today's bar sits at index dayOfMonth - 1 and holds today's minutes, 40 + 65 = 105.
        assertEquals(sum(LocalDate.now(), LocalDate.now().plusDays(1), 4), bars(2, 3)[LocalDate.now().dayOfMonth - 1].toDouble(), 0.01)

        // a month whose stats can't be had shows none, not the last month's
        ApplicationAuthTokenSp(stats).setUserToken("expired")
        page(2).requireView().findViewById<TextView>(R.id.previousBtn).performClick()
        waitUntil { points(2, 0) == "0 Kcal" }
        // The month that fails to load must show all-zero bars, not data carried over from the
        // month shown before.
        assertEquals(0f, bars(2, 3).sum())
    }

    @Test
    fun milesWhenTheConfigSaysSo() {
        signedIn(TrainingSDKLengthUnit.Miles)
        open(0)
        waitUntil { stats.findViewById<TextView>(R.id.distance_value).text.isNotEmpty() }
        assertEquals("Miles", stats.findViewById<TextView>(R.id.distance_title).text)
        // 4.5 km / 1.609 = 2.797, which is shown as "2.80".
        assertEquals("2.80", stats.findViewById<TextView>(R.id.distance_value).text)

        stats.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val km = sum(monday, monday.plusDays(7), 3)
        // The week's km are converted with the same 1.609 divisor and then rounded to a whole
        // number by `whole`.
        waitUntil { points(1, 2) == "${whole.format(km / 1.609)} Miles" }
        assertEquals(km / 1.609, bars(1, 2).sum().toDouble(), 0.01)
    }
}
