package com.obveria.standin

/** Stand-in for the app's own backend (ObveRiaAPI). */
class LonvitalApi : Api("/lonvital/") {
    override fun reset() {
    }
}
