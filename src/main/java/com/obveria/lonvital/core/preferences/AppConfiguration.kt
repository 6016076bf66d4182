/*
 * Keeps the module configuration list as one JSON string in private shared preferences and decodes
 * it with Gson on each read.
 */
package com.obveria.lonvital.core.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obveria.lonvital.data.model.ModuleConfiguration

class AppConfiguration(context: Context) {

    private val preferences = context.getSharedPreferences(
        PREFERENCES_NAME, Context.MODE_PRIVATE
    )

    var configuration: List<ModuleConfiguration>?
        get() {
            val moduleConfiguration = preferences.getString(MODULES_CONFIGURATION_KEY, null)
            if (moduleConfiguration != null) {
                // TypeToken keeps the generic element type, so Gson rebuilds ModuleConfiguration
                // objects rather than plain maps.
                val listType = object : TypeToken<List<ModuleConfiguration?>?>() {}.type
                return Gson().fromJson(moduleConfiguration, listType)
            }
            // Null when nothing has been saved yet.
            return null
        }
        set(configuration) {
            // apply writes in the background; assigning null stores the JSON text null, which
            // reads back as null.
            preferences.edit().putString(MODULES_CONFIGURATION_KEY, Gson().toJson(configuration)).apply()
        }

    companion object {

        private const val PREFERENCES_NAME = "preferences_app_configuration"
        private const val MODULES_CONFIGURATION_KEY = "modules"
    }
}
