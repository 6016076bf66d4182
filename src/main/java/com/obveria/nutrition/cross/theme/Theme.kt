package com.obveria.nutrition.cross.theme

/** Display theme stored by [ThemeRepository] (by name: "SYSTEM" unless one was chosen). */
enum class Theme {
    LIGHT,
    DARK,
    SYSTEM
}
