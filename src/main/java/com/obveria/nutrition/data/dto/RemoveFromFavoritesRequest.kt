/*
 * Gson writes userId and dishId under the UserId and DishId keys.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class RemoveFromFavoritesRequest(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("DishId")
    val dishId: Long
)
