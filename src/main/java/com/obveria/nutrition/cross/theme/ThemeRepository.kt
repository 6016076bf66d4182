/*
 * Defines reading, saving and contrast-color lookup for the app theme.
 */
package com.obveria.nutrition.cross.theme

interface ThemeRepository {

    fun getThemeMode(): Theme?
    fun setThemeMode(theme: Theme?)

    fun getThemeColor(): String
}
