/*
 * Holds the fields sent when a dish is marked favorite, mapped by Gson to capitalized JSON keys.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Kcal is an Int, so only whole-number calorie values can be sent.
 */
data class DishFavoriteRequest(
    @SerializedName("DishId") val dishId: Long,
    @SerializedName("DishName") val dishName: String,
    @SerializedName("Recipe") val recipe: String,
    @SerializedName("Kcal") val kcal: Int,
    @SerializedName("DishOrderNames") val dishOrderNames: List<String>,
    @SerializedName("BinaryName") val binaryName: List<String>,
    @SerializedName("BinaryUrl") val binaryUrl: List<String>
)
