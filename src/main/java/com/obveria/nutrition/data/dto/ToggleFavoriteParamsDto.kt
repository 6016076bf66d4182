package com.obveria.nutrition.data.dto

/**
 * Parameters for toggling a meal as a member's favorite.
 */
data class ToggleFavoriteParamsDto(
    val memberId: Long,
    val mealId: Long
)
