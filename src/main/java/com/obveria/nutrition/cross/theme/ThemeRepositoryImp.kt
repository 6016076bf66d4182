/*
 * Stores the theme mode as Gson JSON in a private preferences file and turns it into a hex text
 * color; getThemeColor reads the mode back through getThemeMode.
 */
package com.obveria.nutrition.cross.theme

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.gson.GsonBuilder
import com.obveria.nutrition.R

class ThemeRepositoryImp(private val context: Context) : ThemeRepository {

    private val themeStore = context.getSharedPreferences("theme_store", Context.MODE_PRIVATE)

    override fun getThemeMode(): Theme? {
        // When nothing is stored yet, the literal SYSTEM is parsed as the JSON instead.
        val json = themeStore.getString("theme_mode", "SYSTEM")
        val gson = GsonBuilder()
            .setDateFormat("MMM dd, yyyy HH:mm:ss")
            .create()
        return gson.fromJson(json, Theme::class.java)
    }


    override fun setThemeMode(theme: Theme?) {
        val gson = GsonBuilder()
            .setDateFormat("MMM dd, yyyy HH:mm:ss")
            .create()
        val json = gson.toJson(theme, Theme::class.java)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        themeStore.edit()
            .putString("theme_mode", json)
            .apply()
    }

    // Returns the contrasting color as a hex string: black for the light theme, white otherwise
    override fun getThemeColor(): String {
        val theme = getThemeMode()!!
        // toHexString keeps the alpha byte and drops leading zeros, so an opaque 0xFF000000
        // becomes #ff000000.
        return if (theme == Theme.LIGHT) "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.black))
        else "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.white))
    }

}
