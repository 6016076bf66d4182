/*
 * Screen-side copy of a dish; Serializable so it can be stored in an Intent extra or a Bundle.
 */
package com.obveria.nutrition.presentation.ui.model

import java.io.Serializable

/**
 * recipe is the only field allowed to be null.
 */
data class DishUI(
    val id: Long,
    val name: String,
    val orderId: Long,
    val orderName: String,
    val carbs: Int,
    val proteins: Int,
    val fats: Int,
    val kcal: Int,
    val difficulty: Int,
    val ingredients: String,
    val recipe: String?,
    val image: List<String>,
    val dishOrderNames: List<String>,
    val binaryName: List<String>,
    val preferences: List<Long>
) : Serializable
