/*
 * Holds one day's training entry, mostly as strings; the workout type and alternative-class flag
 * may be null.
 */
package com.obveria.trainingsdk.domain.model

/**
 * As a data class, equals, hashCode and copy cover all nine constructor properties.
 */
data class WeeklyTrainingDay(
    val day: Int,
    val image: String,
    val calories: String,
    val description: String,
    val duration: String,
    val type: String,
    val trainingClass: String,
    val workoutType: String?,
    val alternativeClassAvailable: Boolean?
)
