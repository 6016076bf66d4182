package com.obveria.standin

/** Stand-in for Vimeo's API (VimeoApi of the tips SDK). */
class VimeoApi : Api("/vimeo/") {
    override fun reset() {
    }
}
