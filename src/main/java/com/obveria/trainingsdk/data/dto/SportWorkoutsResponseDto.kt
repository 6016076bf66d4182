package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.domain.model.SportWorkouts
import java.io.Serializable
import java.text.SimpleDateFormat

data class SportWorkoutsResponseDto(
    @SerializedName("summary") val summary: SummaryDto,
    @SerializedName("workouts") val workouts: List<WorkoutDto>,
    @SerializedName("cycles") val cycles: List<CycleDto>,
) : Serializable {

    data class SummaryDto(
        @SerializedName("goal") val goal: String,
        @SerializedName("startDate") val startDateStr: String,
        @SerializedName("endDate") val endDateStr: String,
    ) {
        fun toDomain(): SportWorkouts.Summary {

            val locale = TrainingSdk.config.language.locale
            // A new format is built on each call, so concurrent conversions never share a
            // SimpleDateFormat, which is not thread-safe.
            val sdf = SimpleDateFormat("yyyy-MM-dd", locale)

            // A string that does not begin with a valid date makes parse throw ParseException, so
            // one malformed date fails the whole conversion.
            val startDate = sdf.parse(startDateStr)!!
            val endDate = sdf.parse(endDateStr)!!

            return SportWorkouts.Summary(
                goal, startDate, endDate
            )
        }
    }

    data class WorkoutDto(
        @SerializedName("id") val id: Int,
        @SerializedName("date") val dateStr: String,
        @SerializedName("finished") val finished: Boolean,
        @SerializedName("exercises") val exercises: List<ExerciseDto>,
    ) {
        fun toDomain(): SportWorkouts.Workout {

            val sdf = SimpleDateFormat("yyyy-MM-dd", TrainingSdk.config.language.locale)

            return SportWorkouts.Workout(
                id = id,
                date = sdf.parse(dateStr)!!,
                finished = finished,
                exercises = exercises.map { it.toDomain() },
            )
        }
    }

    data class ExerciseDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("workoutUrl") val workoutUrl: String?,
        @SerializedName("instructions") val instructions: List<String>,
    ) {
        fun toDomain(): SportWorkouts.Exercise {
            return SportWorkouts.Exercise(
                id = id,
                name = name,
                workoutUrl = workoutUrl,
                instructions = instructions,
            )
        }
    }

    data class CycleDto(
        @SerializedName("name") val name: String,
        @SerializedName("order") val order: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("start") val startDateStr: String,
        @SerializedName("end") val endDateStr: String,
    ) {
        fun toDomain(): SportWorkouts.Cycle {
            val locale = TrainingSdk.config.language.locale
            val sdf = SimpleDateFormat("yyyy-MM-dd", locale)

            val startDate = sdf.parse(startDateStr)!!
            val endDate = sdf.parse(endDateStr)!!

            // Arguments are positional in the order id, name, order, start, end, which differs
            // from the DTO's field order.
            return SportWorkouts.Cycle(
                id, name, order, startDate, endDate
            )
        }
    }

    /**
     * Converts the summary, then the workouts, then the cycles; any date that fails to parse
     * throws, so no partial result is returned.
     */
    fun toDomain(): SportWorkouts {
        return SportWorkouts(
            summary = summary.toDomain(),
            workouts = workouts.map { it.toDomain() },
            cycles = cycles.map { it.toDomain() },
        )
    }
}
