/*
 * Holds profile fields that may all be null; pathologies defaults to null when omitted.
 */
package com.obveria.trainingsdk.data

import java.io.Serializable

data class TrainingSDKProfileConfig(
    val gender: Gender?,
    val birthDate: String?,
    val name: String?,
    val activityLevel: ActivityLevel?,
    val weight: Int?,
    val height: Int?,
    val pathologies: List<Pathologies>? = null
) : Serializable
