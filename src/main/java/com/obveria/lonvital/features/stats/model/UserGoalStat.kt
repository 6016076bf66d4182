/*
 * Holds calorie, time, distance and step values with start and end strings.
 */
package com.obveria.lonvital.features.stats.model

data class UserGoalStat(
    val cal: Int,
    val time: Double,
    val distance: Int,
    val steps: Int,
    val start: String,
    val end: String,
)
