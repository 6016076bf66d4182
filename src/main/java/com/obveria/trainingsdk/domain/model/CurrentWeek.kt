/*
 * Builds labels for today and the next six days, mapping a short weekday name in the SDK's
 * configured language to that day's date as dd/MM/yyyy. Each read of days recomputes the map from
 * the device clock in the default time zone, so two reads on either side of midnight can differ.
 * Because the seven consecutive days cover each weekday once, the map always ends up with seven
 * distinct keys.
 */
package com.obveria.trainingsdk.domain.model

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Current week model that provides a map of the dates and days for the current week
 */
class CurrentWeek() {

    /**
     * The map from mutableMapOf keeps insertion order, so iteration starts at today; read on a
     * Wednesday in English, the keys run Wed, Thu, Fri, Sat, Sun, Mon, Tue.
     */
    val days: Map<String, String>
        get() {
            val dateDays = mutableMapOf<String, String>()
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val now = Calendar.getInstance()
            val formatterdate = formatter.format(now.timeInMillis)
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the
            // numbering getDayName expects.
            val intTodayDay = now.get(Calendar.DAY_OF_WEEK)
            val strTodayDay = getDayName(intDay = intTodayDay)
            dateDays[strTodayDay] = formatterdate
            // Each offset is added to a fresh calendar for the current moment, so Calendar handles
            // month and year rollover, e.g. 30/12 plus 3 days gives 02/01 of the next year.
            for (i in 1 until 7) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, i)
                val calendarDate =
                    formatter.format(Date(calendar.timeInMillis))
                val calendarInt = calendar.get(Calendar.DAY_OF_WEEK)
                val calendarDay = getDayName(intDay = calendarInt)
                dateDays[calendarDay] = calendarDate
            }
            return dateDays
        }

    /**
     * Any value outside 1..7 yields "Error". The outer when is used as an expression with no else
     * branch, so it must name every TrainingSDKLanguage case to compile; EnglishUS and English
     * share one set of labels.
     */
    private fun getDayName(intDay: Int): String {
        return when (TrainingSdk.config.language) {
            is TrainingSDKLanguage.Spanish -> {
                when (intDay) {
                    1 -> "Dom"
                    2 -> "Lun"
                    3 -> "Mar"
                    4 -> "Mie"
                    5 -> "Jue"
                    6 -> "Vie"
                    7 -> "Sab"
                    else -> "Error"
                }
            }
            is TrainingSDKLanguage.EnglishUS,
            is TrainingSDKLanguage.English -> {
                when (intDay) {
                    1 -> "Sun"
                    2 -> "Mon"
                    3 -> "Tue"
                    4 -> "Wed"
                    5 -> "Thu"
                    6 -> "Fri"
                    7 -> "Sat"
                    else -> "Error"
                }
            }

            is TrainingSDKLanguage.Deutsch -> {
                when (intDay) {
                    1 -> "So"
                    2 -> "Mo"
                    3 -> "Di"
                    4 -> "Mi"
                    5 -> "Do"
                    6 -> "Fr"
                    7 -> "Sa"
                    else -> "Error"
                }
            }
            is TrainingSDKLanguage.Euskera -> {
                when (intDay) {
                    1 -> "Ig"
                    2 -> "Al"
                    3 -> "As"
                    4 -> "Az"
                    5 -> "Og"
                    6 -> "Or"
                    7 -> "Lr"
                    else -> "Error"
                }
            }
            is TrainingSDKLanguage.French -> {
                when (intDay) {
                    1 -> "Dim"
                    2 -> "Lun"
                    3 -> "Mar"
                    4 -> "Mer"
                    5 -> "Jeu"
                    6 -> "Ven"
                    7 -> "Sam"
                    else -> "Error"
                }
            }

        }
    }

}
