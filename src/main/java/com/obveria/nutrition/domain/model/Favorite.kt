/*
 * Holds one favorited meal with its macro totals, calories and dishes.
 */
package com.obveria.nutrition.domain.model

data class Favorite(
    val mealId: Long,
    val name: String,
    val carbs: Int,
    val proteins: Int,
    val fats: Int,
    val kcal: Int,
    val dishes: List<Dish>
)
