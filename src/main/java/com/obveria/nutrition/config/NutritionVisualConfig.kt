package com.obveria.nutrition.config

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.obveria.nutrition.R

/**
 * Configuración de la UI del módulo Nutrition.
 * Solo configuración visual y UI callbacks.
 */
object NutritionVisualConfig {
    // Icono contextual opcional (en vez del logo por defecto)
    var contextualIcon: Int? = null

    // Visualización de elementos UI
    var toolbarColor: Int = Color.BLUE
    var toolbarTitleColor: Int = Color.WHITE
    var toolbarIconColor: Int = Color.WHITE
    var toolbarTitle: String = "Nutrition"

    // Tema del módulo Nutrition
    var customActivityTheme: Int = R.style.Nutrition_AppTheme

    var intakeDetailTheme: Int = R.style.Nutrition_AppTheme_NoActionBar

    // Configuración de la barra de herramientas
    var showFullScreen: Boolean = true
    var toolbarBlock: (AppCompatActivity) -> Unit = { _ ->
        // Personalización por defecto
    }

    // Bloque contextual que se ejecutará al abrir Nutrition
    var contextualBlock: (ComponentActivity) -> Unit = { _ -> /* inicialización vacía */ }

    var onFirstWeeklyViewLaunchBlock: (ComponentActivity) -> Unit = { _ -> /* inicialización vacía */ }

    // Icono de notificación
    var notificationIcon: Int = R.drawable.bg_nudge

    // Visualización de WeeklyMenu
    var showWeeklyMenuInFragment: Boolean = false
    var weeklyMenuFragmentContainerId: Int = 0

    // Modo noche
    var moduleNightMode: Int = AppCompatDelegate.MODE_NIGHT_NO
}
