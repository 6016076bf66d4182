/*
 * Holds one user's favorite dishes as parsed from JSON.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class Favorites(
    @SerializedName("UserId") val userId: String,
    @SerializedName("Dishes") val dishes: List<DishDto>
) {
    fun toDomain() = com.obveria.nutrition.domain.model.Favorites(userId, dishes.map { it.toDomain() })
}
