package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay

/**
 * Calories and duration arrive as strings, not numbers, and only the last two fields may be null;
 * the JSON key class, a Kotlin keyword, fills trainingClass.
 */
data class WeeklyTrainingDayDto(
    @SerializedName("day") val day: Int,
    @SerializedName("image") val image: String,
    @SerializedName("calories") val calories: String,
    @SerializedName("description") val description: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("type") val type: String,
    @SerializedName("class") val trainingClass: String,
    @SerializedName("workoutType") val workoutType: String?,
    @SerializedName("alternativeClassAvailable") val alternativeClassAvailable: Boolean?,
) {
    /**
     * Nulls in workoutType and alternativeClassAvailable pass straight through.
     */
    fun toDomain() = WeeklyTrainingDay(
        day = day,
        image = image,
        calories = calories,
        description = description,
        duration = duration,
        type = type,
        trainingClass = trainingClass,
        workoutType = workoutType,
        alternativeClassAvailable = alternativeClassAvailable
    )
}
