package com.obveria.nutrition.config

/**
 * Interfaz para eventos de Nutrition
 */
interface NutritionEventListener {
    fun logEvent(event: String)
    fun onAddToFavorites()
    fun onMenuCreated()
}
