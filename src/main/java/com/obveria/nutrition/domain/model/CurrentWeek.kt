/*
 * Builds a seven-day list starting today, with each entry pairing a localized weekday name with
 * its date as dd/MM/yyyy. Every date comes from a fresh Calendar in the default time zone, offset
 * by 0 to 6 days.
 */
package com.obveria.nutrition.domain.model

import android.content.Context
import com.obveria.nutrition.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CurrentWeek(
    private val context: Context
) {

    fun getDays(): List<Pair<String, String>> {
        var days = mutableListOf<Pair<String, String>>()

        val dateFormat = SimpleDateFormat("dd/MM/yyyy")

        /**
         * Today
         */
        val calendarToday = Calendar.getInstance()
        val todayMillis = calendarToday.timeInMillis

        val todayStrDate = dateFormat.format(todayMillis)

        days.add(Pair(getDayName(context, calendarToday.get(Calendar.DAY_OF_WEEK)), todayStrDate))

        /**
         * Next weekly days
         */
        for (i in 1..6) {
            val calendarNext = Calendar.getInstance()
            // Calendar handles month and year rollover. For example, with today as Dec 30, i = 2
            // gives Jan 1 of the next year.
            calendarNext.add(Calendar.DAY_OF_YEAR, i)

            val date = Date(calendarNext.timeInMillis)

            val dateStr = dateFormat.format(date)

            days.add(Pair(getDayName(context, calendarNext.get(Calendar.DAY_OF_WEEK)), dateStr))

            // Logs the weekday number and formatted date of each generated day to standard output.
            println("CurrentWeek: Calendar Next day: Week day: " + calendarNext.get(Calendar.DAY_OF_WEEK) + ": Date: " + dateStr)
        }

        return days
    }


    /**
     * Maps Calendar.DAY_OF_WEEK values, where 1 is Sunday and 7 is Saturday, to string resources.
     * Any other value yields the literal "Error".
     */
    private fun getDayName(context: Context, intDay: Int): String {
        return when (intDay) {
            1 -> context.getString(R.string.week_sunday)
            2 -> context.getString(R.string.week_monday)
            3 -> context.getString(R.string.week_thuesday)
            4 -> context.getString(R.string.week_wednesday)
            5 -> context.getString(R.string.week_thursday)
            6 -> context.getString(R.string.week_friday)
            7 -> context.getString(R.string.week_saturday)
            else -> "Error"
        }
    }
}
