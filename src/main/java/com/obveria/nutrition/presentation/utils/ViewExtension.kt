/*
 * Helpers for view visibility, activity styling, profile dates and locale switching. Theme and
 * toolbar helpers apply NutritionVisualConfig settings and only print failures. Both date helpers
 * use the same dd-MM-yyyy pattern with the default locale. setAppLocale changes that default
 * locale, so it also affects later date formatting.
 */
package com.obveria.nutrition.presentation.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obveria.nutrition.config.NutritionVisualConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * When show is false, GONE also removes the view's layout space, unlike invisible().
 */
internal fun View.showOrGone(show: Boolean) {
    if (show)
        visibility = View.VISIBLE
    else visibility = View.GONE
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun AppCompatActivity.setAppTheme() {
    try {
        // Exceptions are printed and swallowed, so the activity keeps its current theme when this
        // fails.
        setTheme(NutritionVisualConfig.customActivityTheme)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun AppCompatActivity.configureToolbarUI() {
    try {
        // The configured block receives this activity, and any exception it throws is printed
        // rather than rethrown.
        NutritionVisualConfig.toolbarBlock.invoke(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal fun getProfileDoBString(date: Date): String {
    // Day and month are zero-padded to two digits, and the year comes last.
    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    return sdf.format(date)
}

internal fun getProfileDoBDate(date: String): Date {
    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // A parse failure falls back to the current date, so bad input gives no error.
        sdf.parse(date)!!
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }
}

fun Context.setAppLocale(locale: Locale): Context {
    // This changes the process-wide default, which the date helpers above also read.
    Locale.setDefault(locale)
    val config = resources.configuration
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    // Only resources taken from the returned context are sure to use the new locale.
    return createConfigurationContext(config)
}
