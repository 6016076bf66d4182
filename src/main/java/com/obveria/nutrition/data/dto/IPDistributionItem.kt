/*
 * Holds one intake's carbs, proteins and fats as whole numbers, read from JSON fields with
 * capitalized names.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class IPDistributionItem(
    @SerializedName("IntakeId") val intakeId: Long,
    @SerializedName("Carbs") val carbs: Int,
    @SerializedName("Proteins") val proteins: Int,
    @SerializedName("Fats") val fats: Int
)
