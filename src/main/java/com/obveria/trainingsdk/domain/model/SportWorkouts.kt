/*
 * Models a sport training plan as a summary with a goal and date range, dated workouts holding
 * their exercises, and ordered cycles. Every type is a Serializable data class, so the whole plan
 * can be passed around as one object. The summary builds a localized length label from Android
 * plural resources, while each cycle checks whether today falls inside it and formats its dates in
 * the SDK's configured locale.
 */
package com.obveria.trainingsdk.domain.model

import android.content.Context
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class SportWorkouts(
    val summary: Summary,
    val workouts: List<Workout>,
    val cycles: List<Cycle>
) : Serializable {

    data class Summary(
        val goal: String,
        val startDate: Date,
        val endDate: Date
    ) : Serializable {
        fun getDurationString(context: Context): String {
            val diffMs = endDate.time - startDate.time
            // A month is counted as 30 days
            val months = (diffMs / (1000L * 60 * 60 * 24 * 30)).toInt()
            // Weeks come from what remains after whole 30-day months, and truncating division
            // drops leftover days; for example, 75 days gives 2 months and 15 days, which becomes
            // 2 weeks.
            val weeks =
                ((diffMs - months * (1000L * 60 * 60 * 24 * 30)) / (1000 * 60 * 60 * 24 * 7)).toInt()

            // Branch order matters: under 30 days takes the weeks branch even when weeks is 0, and
            // the else branch is reached only with negative counts, which happens when endDate
            // precedes startDate.
            return when {
                months > 0 && weeks > 0 -> {
                    context.resources.getQuantityString(
                        R.plurals.training_sport_workout_length_months, months, months
                    ) +
                            context.getString(R.string.training_sport_workout_length_and) +
                            context.resources.getQuantityString(
                                R.plurals.training_sport_workout_length_weeks, weeks, weeks
                            )
                }

                months == 0 -> {
                    context.resources.getQuantityString(
                        R.plurals.training_sport_workout_length_weeks, weeks, weeks
                    )
                }

                weeks == 0 -> {
                    context.resources.getQuantityString(
                        R.plurals.training_sport_workout_length_months, months, months
                    )
                }

                else -> ""
            }
        }
    }

    /**
     * The finished flag is the only mutable field in these models, so a workout can be marked done
     * in place.
     */
    data class Workout(
        val id: Int,
        val date: Date,
        var finished: Boolean,
        val exercises: List<Exercise>
    ) : Serializable

    data class Exercise(
        val id: Int,
        val name: String,
        val workoutUrl: String?,
        val instructions: List<String>
    ) : Serializable

    data class Cycle(
        val id: Int,
        val name: String,
        val order: Int,
        val startDate: Date,
        val endDate: Date
    ) : Serializable {
        fun isCurrentCycle(): Boolean {
            val today = Date()
            // Adding one day keeps the cycle current until 24 hours after endDate, so a moment on
            // the end date itself still counts, and the strict comparisons exclude exactly
            // startDate.
            val endDateByEndOfDay = Date(endDate.time + 24 * 60 * 60 * 1000)
            return startDate < today && today < endDateByEndOfDay
        }

        fun getDatesString(): String {
            val cStart = Calendar.getInstance()
            cStart.time = startDate
            val cEnd = Calendar.getInstance()
            cEnd.time = endDate

            val start = SimpleDateFormat(
                "dd MMMM", TrainingSdk.config.language.locale
            ).format(startDate)
            // Only the month fields are compared, so the month name is dropped from the end date
            // when both dates share a month number, giving for example "03 March - 17".
            val end = SimpleDateFormat(
                when (cStart.get(Calendar.MONTH) == cEnd.get(Calendar.MONTH)) {
                    true -> "dd"
                    else -> "dd MMMM"
                }, TrainingSdk.config.language.locale
            ).format(endDate)

            return "$start - $end"
        }
    }
}
