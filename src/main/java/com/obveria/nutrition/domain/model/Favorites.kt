/*
 * Pairs a user identifier string with that user's list of dishes.
 */
package com.obveria.nutrition.domain.model

class Favorites(
    val userId: String,
    val dishes: List<Dish>
)
