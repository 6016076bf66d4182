package com.obveria.lonvital.core.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obveria.lonvital.data.model.ModuleConfiguration

class AppConfiguration(context: Context) {

    private val preferences = context.getSharedPreferences(
        PREFERENCES_NAME, Context.MODE_PRIVATE
    )

    fun setConfiguration(configuration: List<ModuleConfiguration>) {
        preferences.edit().putString(MODULES_CONFIGURATION_KEY, Gson().toJson(configuration)).apply()
    }

    fun getConfiguration(): List<ModuleConfiguration>? {
        val moduleConfiguration = preferences.getString(MODULES_CONFIGURATION_KEY, null)
        if (moduleConfiguration != null) {
            val listType = object : TypeToken<List<ModuleConfiguration?>?>() {}.type
            return Gson().fromJson(moduleConfiguration, listType)
        }
        return null
    }

    companion object {

        private const val PREFERENCES_NAME = "preferences_app_configuration"
        private const val MODULES_CONFIGURATION_KEY = "modules"
    }
}
