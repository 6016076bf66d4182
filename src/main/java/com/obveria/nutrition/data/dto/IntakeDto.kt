/*
 * Holds one intake of a menu day as mapped by Gson, along with its dishes, and turns it into the
 * domain Intake.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.domain.model.Intake

data class IntakeDto(
    @SerializedName("IntakeId") val intakeId: Long,
    @SerializedName("DayNum") val day: Int,
    @SerializedName("IntakeName") val name: String,
    @SerializedName("Dishes") val dishes: List<DishDto>
) {
    /**
     * Converts each nested dish in list order, so the dish order matches the payload.
     */
    fun toDomain() = Intake(intakeId, day, name, dishes.map { it.toDomain() })
}
