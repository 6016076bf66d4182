package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.domain.model.WeeklyMenu

data class WeeklyMenuDto(
    @SerializedName("Processed")
    val processed: Boolean,
    @SerializedName("ViableKcal")
    val viableKcal: Boolean,
    @SerializedName("KcalMedia")
    val kcalDay: Float,
    @SerializedName("Days")
    val menuDays: List<MenuDayDto>
) {
    /**
     * map keeps the days in list order, and an empty Days list gives a menu with no days.
     */
    fun toDomain(): WeeklyMenu = WeeklyMenu(
        processed = processed,
        viableKcal = viableKcal,
        kcalDay = kcalDay,
        menuDays = menuDays.map { it.toDomain() }
    )
}
