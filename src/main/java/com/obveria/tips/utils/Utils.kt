/*
 * Shared helpers that read the device language, show a modal error dialog and turn HTML strings
 * into styled text.
 */
package com.obveria.tips.utils

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import com.obveria.tips.R

object Utils {

    /** The language of the device, as the tips API's {locale} path segment. */
    fun getLocale(context: Context): String =
        context.resources.configuration.locales[0].language

    /**
     * Back press and outside taps can't close the dialog; only the accept button, which has no
     * listener, dismisses it.
     */
    fun showErrorMessage(context: Context, errorMessage: String) {
        AlertDialog.Builder(context, R.style.Theme_Tips_SDK_AlertDialog)
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.accept), null)
            .show()
    }
}

/**
 * Legacy mode puts blank lines between block elements such as paragraphs.
 */
fun String.toSpannedHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}
