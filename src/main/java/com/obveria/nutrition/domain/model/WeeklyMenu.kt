/*
 * Holds a week of menu days, a per-day calorie figure and two flags.
 */
package com.obveria.nutrition.domain.model

data class WeeklyMenu(
    val processed: Boolean,
    val viableKcal: Boolean,
    val kcalDay: Float,
    val menuDays: List<MenuDay>
)
