package com.obveria.nutrition.config

/**
 * Gestor de eventos para notificar cambios en Nutrition
 */
object NutritionEventManager {

    var listeners: Set<NutritionEventListener> = mutableSetOf()

    /**
     * Notifica cuando se ha creado un menú semanal
     */
    internal fun notifyMenuCreated() {
        listeners.map { it.onMenuCreated() }
    }

    /**
     * Notifica cuando se añade un menú a favoritos
     */
    internal fun notifyAddToFavorites() {
        listeners.map { it.onAddToFavorites() }
    }

    /**
     * Registra un evento de log
     */
    internal fun logEvent(event: String) {
        listeners.map { it.logEvent(event) }
    }
}
