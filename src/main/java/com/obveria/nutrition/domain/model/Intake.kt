/*
 * Holds one named meal intake for a numbered day, with its dishes.
 */
package com.obveria.nutrition.domain.model

data class Intake(
    val intakeId: Long,
    val day: Int,
    val name: String,
    val dishes: List<Dish>
)
