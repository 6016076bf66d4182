/*
 * Drives a stats screen that shows either one Monday-to-Sunday week or one calendar month, chosen
 * by graphType. currentCalendarDate is the anchor. The prev and next buttons shift it by 7 days or
 * one month, then updateDatesLabel draws the period title and tryGetStats fetches that period's
 * stats off the main thread. The result is rendered as it is and is also folded by
 * generateGraphValues into four per-day bar series: calories, steps, distance and minutes.
 * startDate and endDate are shared between these steps, so the bars are placed using whatever
 * bounds the latest tryGetStats left.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.TrainingSDKLengthUnit
import com.obveria.trainingsdk.domain.interactor.GetStatsByTimeRangeUseCase
import com.obveria.trainingsdk.legacy.api.model.Stats
import com.obveria.trainingsdk.legacy.api.model.StatsResponse
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * graphType is fixed for the presenter's whole life; view and executor are handed to the base
 * Presenter.
 */
class StatsByTimeRangePresenter(
    view: StatsView,
    executor: Executor,
    private val getStatsByTimeRangeUseCase: GetStatsByTimeRangeUseCase,
    private val applicationAuthTokenSp: ApplicationAuthTokenSp,
    private val graphType: GraphType) :
    Presenter<StatsByTimeRangePresenter.StatsView>(executor, view) {

    /**
     * The day whose week or month is on screen. It starts at now and moves only through the prev
     * and next buttons. attach sets its firstDayOfWeek to Monday and every clone carries that, so
     * DAY_OF_WEEK sets land in a Monday-first week.
     */
    private val currentCalendarDate: Calendar = Calendar.getInstance()
    /**
     * Index 0-3 of the highlighted tab; it stays 0 until onTabSelected changes it.
     */
    private var selectedTabPosition = 0
    /**
     * Period bounds recomputed from currentCalendarDate by both updateDatesLabel and tryGetStats;
     * generateGraphValues reads startDate to place its bars.
     */
    private var startDate: Calendar = Calendar.getInstance()
    private var endDate: Calendar = Calendar.getInstance()

    sealed class GraphType {
        object Month : GraphType()
        object Week : GraphType()
    }

    /**
     * Order matters here. Monday must become the first day before any clone is taken for the
     * bounds, and the label and tab icons are drawn before the stats request starts.
     */
    override fun attach() {
        currentCalendarDate.firstDayOfWeek = Calendar.MONDAY
        updateDatesLabel()
        initializeTabSelected()
        tryGetStats()
    }

    private fun tryGetStats() {
        view.showProgressView()
        // Working on clones leaves currentCalendarDate untouched, so navigation offsets stay
        // relative to the anchor day.
        startDate = currentCalendarDate.clone() as Calendar
        endDate = currentCalendarDate.clone() as Calendar

        if (graphType == GraphType.Week) {
            startDate.set(DAY_OF_WEEK, Calendar.MONDAY)
            endDate.set(DAY_OF_WEEK, Calendar.SUNDAY)
        } else {
            startDate.set(DAY_OF_MONTH, 1)
            endDate.set(DAY_OF_MONTH, currentCalendarDate.getActualMaximum(DAY_OF_MONTH))
        }
        // Moves the end one day past the last shown day to make it exclusive. For a 30-day month,
        // day 30 becomes day 1 of the next month; for a week, Sunday becomes the following Monday.
        endDate.add(DAY_OF_YEAR, 1)

        // Both bounds go to the request as yyyy-MM-dd, formatted with the SDK's configured locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", TrainingSdk.config.language.locale)
        val formattedStartDate = dateFormat.format(startDate.time)
        val formattedEndDate = dateFormat.format(endDate.time)

        scope.launch {
            // The request runs on the IO dispatcher and fold then runs back in the launching
            // scope. The first branch gets no stats; the second gets the StatsResponse.
            val res = withContext(Dispatchers.IO) {
                loadStats(
                    getStatsByTimeRangeUseCase, applicationAuthTokenSp, formattedStartDate, formattedEndDate) }
            res.fold({
                view.hideProgressView()
                // the last period's stats are not left under this period's label: it shows none
                val none = StatsResponse().apply { stats = Stats().apply { workouts = listOf(); equipment = listOf(); activity = listOf(); wearable = listOf() } }
                view.renderStats(none)
                // Empty lists still give a zero bar for each day of the period, so the chart is
                // redrawn flat. maxDays is the month's length in both graph types.
                view.drawGraphValues(generateGraphValues(none), currentCalendarDate.getActualMaximum(DAY_OF_MONTH))
            }) { stats ->
                view.hideProgressView()
                view.renderStats(stats)
                view.drawGraphValues(generateGraphValues(stats), currentCalendarDate.getActualMaximum(DAY_OF_MONTH))
            }
        }
    }

    override fun detach() {
    }

    // The stats from start (inclusive) to end (exclusive), both "yyyy-MM-dd"
    private suspend fun loadStats(useCase: GetStatsByTimeRangeUseCase, tokenSp: ApplicationAuthTokenSp, start: String, end: String) =
        useCase(GetStatsByTimeRangeUseCase.Params(tokenSp.getUserToken()!!, "$start,$end"))

    /**
     * The guard compares only year, month and day, so time of day does not matter. Otherwise the
     * anchor moves forward 7 days or one month, then the label and the stats are refreshed, in
     * that order.
     */
    fun onNextButtonClicked() {
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
        val passedCalendarYear = currentCalendarDate.get(Calendar.YEAR)
        val passedCalendarMonth = currentCalendarDate.get(Calendar.MONTH)
        val passedCalendarDay = currentCalendarDate.get(Calendar.DAY_OF_MONTH)

        // No navigation past today
        if (passedCalendarYear == currentYear &&
            passedCalendarMonth == currentMonth &&
            passedCalendarDay == currentDay) {
            return
        }
        if (graphType == GraphType.Week) {
            currentCalendarDate.add(DAY_OF_YEAR, 7)
        } else {
            // Calendar clamps the day when the next month is shorter: day 31 moved forward into a
            // 30-day month becomes day 30.
            currentCalendarDate.add(MONTH, 1)
        }
        updateDatesLabel()
        tryGetStats()
    }

    /**
     * Moves back with no lower limit, the mirror of onNextButtonClicked.
     */
    fun onPrevButtonClicked() {
        if (graphType == GraphType.Week) {
            currentCalendarDate.add(DAY_OF_YEAR, -7)
        } else {
            currentCalendarDate.add(MONTH, -1)
        }
        updateDatesLabel()
        tryGetStats()
    }

    /**
     * Also overwrites startDate and endDate. For weeks, endDate here is the Sunday itself, with no
     * exclusive shift; tryGetStats recomputes both before fetching.
     */
    private fun updateDatesLabel() {
        startDate = currentCalendarDate.clone() as Calendar
        endDate = currentCalendarDate.clone() as Calendar
        var startDateTextToShow = ""
        var endDateTextToShow = ""

        if (graphType == GraphType.Week) {
            startDate.set(DAY_OF_WEEK, Calendar.MONDAY)
            endDate.set(DAY_OF_WEEK, Calendar.SUNDAY)
            val textToShow: String
            // A week inside one month names the month once, as "MMMM dd - dd, yyyy". A week
            // crossing months prints both ends in full as "MMM dd, yyyy", so a week across the new
            // year shows both years.
            textToShow = if (startDate.get(Calendar.MONTH) == endDate.get(Calendar.MONTH)) {
                val dateFormatStartDate = SimpleDateFormat("MMMM dd", TrainingSdk.config.language.locale)
                startDateTextToShow = dateFormatStartDate.format(startDate.time)
                val dateFormatEndDate = SimpleDateFormat("dd, yyyy", TrainingSdk.config.language.locale)
                endDateTextToShow = dateFormatEndDate.format(endDate.time)
                String.format("%s - %s", startDateTextToShow, endDateTextToShow)
            } else {
                val dateFormat = SimpleDateFormat("MMM dd, yyyy", TrainingSdk.config.language.locale)
                startDateTextToShow = dateFormat.format(startDate.time)
                endDateTextToShow = dateFormat.format(endDate.time)
                String.format("%s - %s", startDateTextToShow, endDateTextToShow)
            }

            view.drawDateLabel(textToShow)
        } else {
            startDate.set(DAY_OF_MONTH, 1)
            endDate.set(DAY_OF_MONTH, currentCalendarDate.getActualMaximum(DAY_OF_MONTH))
            // The month view shows only the short month name and year of day 1.
            val dateFormatStartDate = SimpleDateFormat("MMM yyyy", TrainingSdk.config.language.locale)
            view.drawDateLabel(dateFormatStartDate.format(startDate.time))
        }
    }

    /**
     * Titles are 0 calories, 1 steps, 2 distance in km or miles from the configured unit, and 3
     * minutes. Any other index changes no title but still marks every icon 0-3 unselected.
     */
    fun onTabSelected(tabPosition: Int) {
        selectedTabPosition = tabPosition

        when (selectedTabPosition) {
            0 -> view.updateTabTitle(view.viewContext.getString(R.string.training_stats_kcal_title))
            1 -> view.updateTabTitle(view.viewContext.getString(R.string.training_stats_steps_title))
            2 -> run {
                val resource: Int = if (TrainingSdk.config.lengthUnit is TrainingSDKLengthUnit.Km) {
                    R.string.training_stats_distance_km_title
                } else {
                    R.string.training_stats_distance_ml_title
                }
                view.updateTabTitle(view.viewContext.getString(resource))
            }
            3 -> view.updateTabTitle(view.viewContext.getString(R.string.training_stats_min_title))
        }

        for (i in 0..3) {
            if (i == selectedTabPosition) view.setTabIconSelected(i) else view.setTabIconUnselected(i)
        }
    }

    /**
     * tabId values outside 0-3 are ignored. DecimalFormat adds grouping and rounds, so 1234.6
     * prints "1,235" on the whole-number tabs.
     */
    fun onTotalPointsChanged(tabId: Int, total: Float) {
        val formatterDecimal = DecimalFormat("#,###.00")
        val formatterWithoutDecimals = DecimalFormat("#,###")

        when (tabId) {
            0 -> view.updateTabPoints(
                    0, String.format("%s %s", formatterWithoutDecimals.format(total), view.viewContext.getString(R.string.training_stats_kcal_title)))
            1 -> view.updateTabPoints(
                    1, String.format("%s %s", formatterWithoutDecimals.format(total), view.viewContext.getString(R.string.training_stats_steps_title)))
            2 -> {
                val resource: Int = if (TrainingSdk.config.lengthUnit is TrainingSDKLengthUnit.Km) R.string.training_stats_distance_km_title else R.string.training_stats_distance_ml_title
                view.updateTabPoints(
                    2, String.format("%s %s", if (TrainingSdk.config.lengthUnit is TrainingSDKLengthUnit.Km) formatterWithoutDecimals.format(total) else formatterWithoutDecimals.format(total / 1.609), view.viewContext.getString(resource)))
            }
            // Minutes show decimals only when total has a fraction: 45 prints "45" and 45.5 prints
            // "45.50".
            3 -> view.updateTabPoints(
                        3, String.format("%s %s", if (total % 1 == 0f) formatterWithoutDecimals.format(total) else formatterDecimal.format(total), view.viewContext.getString(R.string.training_stats_min_title)))
        }
    }

    /**
     * Runs from attach with the initial index. Only icons are set here; the tab title waits for
     * onTabSelected.
     */
    private fun initializeTabSelected() {
        view.setTabIconSelected(selectedTabPosition)

        (0..3)
            .filter { it != selectedTabPosition }
            .forEach { view.setTabIconUnselected(it) }
    }

    /**
     * Builds one bar per day index of the period, with x as the zero-based day of month. Each bar
     * sums cal, steps, distance and time from the workouts, wearable, activity and equipment
     * lists. Records are matched only by the day of month parsed from their date, so their month
     * and year are not checked.
     */
    private fun generateGraphValues(statsResponse: StatsResponse) : Map<String, ArrayList<BarEntry>> {
        val graphValuesCal = ArrayList<BarEntry>()
        val graphValuesSteps = ArrayList<BarEntry>()
        val graphValuesKm = ArrayList<BarEntry>()
        val graphValuesMin = ArrayList<BarEntry>()

        var tempCal: Float
        var tempSteps: Float
        var tempKm: Float
        var tempMin: Float
        var day: Int

        // Month covers indices 0 until the month's length, e.g. 0-29 for 30 days. Week covers
        // seven indices starting at Monday's day minus one, so a Monday on day 28 gives 27 until
        // 34, i.e. 27-33.
        val firstDate = if (graphType == GraphType.Month) 0 else startDate.get(DAY_OF_MONTH) - 1
        val lastDate = if (graphType == GraphType.Month) currentCalendarDate.getActualMaximum(DAY_OF_MONTH) else startDate.get(DAY_OF_MONTH) + 6

        if (firstDate > lastDate) {
            startDate.getActualMaximum(DAY_OF_MONTH)

            graphValuesCal.addAll(graphValuesCal)
            graphValuesSteps.addAll(graphValuesSteps)
            graphValuesKm.addAll(graphValuesKm)
            graphValuesMin.addAll(graphValuesMin)
        }

        for (i in firstDate until lastDate) {
            tempCal = 0f
            tempSteps = 0f
            tempKm = 0f
            tempMin = 0f
            for (j in statsResponse.stats.workouts.indices) {
                val stat = statsResponse.stats.workouts[j]
                // Takes the text before the first space, then its third dash-separated field as
                // the day, so "yyyy-MM-dd HH:mm" yields dd as an Int. A date without that shape
                // throws.
                day = (stat.date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())[0]
                        .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                // With Monday on day 28 of a 31-day month, a record on day 2 of the next month
                // becomes day 33 and lands at index 32, right after day 31 at index 30.
                if (day - 1 < firstDate) day += startDate.getActualMaximum(DAY_OF_MONTH) // a week ending in the next month
                if (i == day - 1) {
                    tempCal += stat.cal
                    tempSteps += stat.steps
                    tempKm += stat.distance
                    tempMin += stat.time
                }
            }

            // Same parsing and week wrap as for workouts; totals from all four lists add up on the
            // same index.
            for (j in statsResponse.stats.wearable.indices) {
                val stat = statsResponse.stats.wearable[j]
                day = (stat.date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())[0]
                        .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                if (day - 1 < firstDate) day += startDate.getActualMaximum(DAY_OF_MONTH) // a week ending in the next month
                if (i == day - 1) {
                    tempCal += stat.cal
                    tempSteps += stat.steps
                    tempKm += stat.distance
                    tempMin += stat.time
                }
            }

            for (j in statsResponse.stats.activity.indices) {
                val stat = statsResponse.stats.activity[j]
                day = (stat.date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())[0]
                        .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                if (day - 1 < firstDate) day += startDate.getActualMaximum(DAY_OF_MONTH) // a week ending in the next month
                if (i == day - 1) {
                    tempCal += stat.cal
                    tempSteps += stat.steps
                    tempKm += stat.distance
                    tempMin += stat.time
                }
            }

            for (j in statsResponse.stats.equipment.indices) {
                val stat = statsResponse.stats.equipment[j]
                day = (stat.date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())[0]
                        .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                if (day - 1 < firstDate) day += startDate.getActualMaximum(DAY_OF_MONTH) // a week ending in the next month
                if (i == day - 1) {
                    tempCal += stat.cal
                    tempSteps += stat.steps
                    tempKm += stat.distance
                    tempMin += stat.time
                }
            }

            graphValuesCal.add(BarEntry(i.toFloat(), tempCal))
            graphValuesSteps.add(BarEntry(i.toFloat(), tempSteps))

            // Distance is kept as sent for km; otherwise it is divided by 1.609 to give miles.
            if (TrainingSdk.config.lengthUnit is TrainingSDKLengthUnit.Km) {
                graphValuesKm.add(BarEntry(i.toFloat(), tempKm))
            } else {
                graphValuesKm.add(BarEntry(i.toFloat(), tempKm / 1.609f))
            }

            graphValuesMin.add(BarEntry(i.toFloat(), tempMin))
        }
        // The view receives the series under these four keys. All four lists share the same length
        // and x values.
        return mapOf("cal" to graphValuesCal,
            "steps" to graphValuesSteps,
            "km" to graphValuesKm,
            "min" to graphValuesMin)
    }

    /**
     * Callbacks the presenter drives. viewContext is used only to resolve string resources for tab
     * titles and totals.
     */
    interface StatsView : Presenter.View {
        fun drawGraphValues(graphValues: Map<String, ArrayList<BarEntry>>, maxDays: Int)
        fun drawDateLabel(label: String)
        fun renderStats(statsResponse: StatsResponse)
        fun updateTabTitle(label: String)
        fun setTabIconSelected(tabPosition: Int)
        fun setTabIconUnselected(tabPosition: Int)
        fun updateTabPoints(tabPosition: Int, points: String)
        val viewContext: Context
    }
}
