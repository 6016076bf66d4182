/*
 * Serializable intake for one day, holding a mutable, shared dish list.
 */
package com.obveria.nutrition.presentation.ui.model

import java.io.Serializable

data class IntakeUI(
    val id: Long,
    val day: Int,
    val name: String,
    val dishes: MutableList<DishUI>
) :
    Serializable
