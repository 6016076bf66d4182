/*
 * Holds a favorite meal's carb, protein, fat and calorie totals and its dishes, and converts it to
 * the domain Favorite.
 */
package com.obveria.nutrition.data.dto

import com.obveria.nutrition.domain.model.Favorite

data class FavoriteDto(
    val mealId: Long,
    val name: String,
    val carbs: Int,
    val proteins: Int,
    val fats: Int,
    val kcal: Int,
    val dishes: List<DishDto>
) {
    fun toDomain() = Favorite(
        mealId = mealId,
        name = name,
        carbs = carbs,
        proteins = proteins,
        fats = fats,
        kcal = kcal,
        dishes = dishes.map { it.toDomain() }
    )
}
