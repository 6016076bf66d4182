/*
 * Holds workout request parameters as plain values; every field defaults to zero, an empty string
 * or false.
 */
package com.obveria.trainingsdk.domain.model

data class GetWorkoutRequest(
    val todayIFeel: Int =0,
    val trainingPlace: Int = 0,
    val workoutTime: Int = 0,
    val cardioEquipment: Int = 0,
    val cardioOutside: Int = 0 ,
    val alternativeCardio: Int = 0,
    val sportWorkoutTime: Int = 0,
    val equipment: String = "",
    val timeBased:Boolean =false
)
