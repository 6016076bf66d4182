package com.obveria.standin

/** Stand-in for the training API (TrainingSDKConfig.baseUrl). */
class TrainingApi : Api("/training/") {
    override fun reset() {
    }
}
