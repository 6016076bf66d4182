package com.obveria.standin

/** Stand-in for the tips API (TipsSDKApi). */
class TipsApi : Api("/tips/") {
    override fun reset() {
    }
}
