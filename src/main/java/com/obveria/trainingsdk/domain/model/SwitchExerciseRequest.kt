/*
 * Immutable pair of integer ids, workoutId and detailId, with value-based equality from the data
 * class.
 */
package com.obveria.trainingsdk.domain.model

data class SwitchExerciseRequest(
    val workoutId: Int,
    val detailId: Int
)
