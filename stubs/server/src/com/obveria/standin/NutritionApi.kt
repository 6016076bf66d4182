package com.obveria.standin

/** Stand-in for the IAR nutrition API. */
class NutritionApi : Api("/nutrition/") {
    override fun reset() {
    }
}
