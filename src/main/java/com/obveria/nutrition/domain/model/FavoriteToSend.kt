/*
 * Describes one dish as a Gson payload, with each property mapped to a capitalized JSON key
 * through SerializedName.
 */
package com.obveria.nutrition.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit Kcal, which defaults to zero, and the three trailing lists, which default to
 * empty. Recipe is the only nullable property. The image property goes out under the BinaryUrl key
 * as a list of strings.
 */
data class FavoriteToSend(
    @SerializedName("DishId")             val id:               Long,
    @SerializedName("DishName")           val name:             String,
    @SerializedName("DishOrderId")        val orderId:          Long,
    @SerializedName("DishOrderName")      val orderName:        String,
    @SerializedName("Carbs")              val carbs:            Int,
    @SerializedName("Proteins")           val proteins:         Int,
    @SerializedName("Fats")               val fats:             Int,
    @SerializedName("Kcal")               val kcal:             Int = 0,
    @SerializedName("Difficulty")         val difficulty:       Int,
    @SerializedName("Ingredients")        val ingredients:      String,
    @SerializedName("Recipe")             val recipe:           String?,
    @SerializedName("BinaryUrl")          val image:            List<String>,
    @SerializedName("DishOrderNames")     val dishOrderNames:   List<String> = emptyList(),
    @SerializedName("BinaryName")         val binaryName:       List<String> = emptyList(),
    @SerializedName("Preferences")        val preferences:      List<Long>   = emptyList(),
)
