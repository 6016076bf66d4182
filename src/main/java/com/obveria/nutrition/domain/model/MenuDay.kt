/*
 * Groups the intakes that make up one numbered day of a menu.
 */
package com.obveria.nutrition.domain.model

data class MenuDay(
    val day: Int,
    val intakes: List<Intake>
)
