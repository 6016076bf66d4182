/*
 * Holds one menu day and its intakes as mapped by Gson, and builds the domain MenuDay from them.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.domain.model.MenuDay

data class MenuDayDto(
    @SerializedName("DayNum") val day: Int,
    @SerializedName("Intakes") val intakes: List<IntakeDto>
) {
    fun toDomain() = MenuDay(day, intakes.map { it.toDomain() })
}
