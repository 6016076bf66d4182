/*
 * Gson-mapped body sending a user id and a FavoriteToSend under the keys UserId and Dish.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.domain.model.FavoriteToSend

data class AddDishFavoritesRequest(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("Dish")
    val dish: FavoriteToSend
)
