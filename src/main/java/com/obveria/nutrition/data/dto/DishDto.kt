package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.domain.model.Dish

/**
 * Kotlin callers building this directly must supply id, name, recipe and image, the only
 * parameters without defaults.
 */
data class DishDto(
    @SerializedName("DishId")
    val id: Long,
    @SerializedName("DishName")
    val name: String,
    @SerializedName("DishOrderId")
    val orderId: Long = 0L,
    @SerializedName("DishOrderName")
    val orderName: String = "",
    @SerializedName("Carbs")
    val carbs: Int = 0,
    @SerializedName("Proteins")
    val proteins: Int = 0,
    @SerializedName("Fats")
    val fats: Int = 0,
    @SerializedName("Kcal")
    val kcal: Int = 0,
    @SerializedName("Difficulty")
    val difficulty: Int = 0,
    @SerializedName("Ingredients")
    val ingredients: String = "",
    @SerializedName("Recipe")
    val recipe: String?,
    @SerializedName("BinaryUrl")
    val image: List<String>,
    @SerializedName("DishOrderNames")
    val dishOrderNames: List<String>? = emptyList(),
    @SerializedName("BinaryName")
    val binaryName: List<String>? = emptyList(),
    @SerializedName("Preferences")
    val preferences: List<Long>? = emptyList(),
) {
    /**
     * Values go to Dish by position, so their order must follow Dish's parameter order; the three
     * nullable lists become emptyList() when the JSON held null, so Dish never receives null for
     * them.
     */
    fun toDomain(): Dish = Dish(
        id,
        name,
        orderId,
        orderName,
        carbs,
        proteins,
        fats,
        kcal,
        difficulty,
        ingredients,
        recipe,
        image,
        dishOrderNames ?: emptyList(),
        binaryName ?: emptyList(),
        preferences ?: emptyList(),
    )
}
