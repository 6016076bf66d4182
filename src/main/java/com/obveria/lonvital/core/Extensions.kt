/*
 * Wrappers that choose the Android call suited to the running API level for package info, version
 * codes, locale, text appearance and typed Bundle or Intent extras, plus email checking and HTML
 * parsing; each is a stateless extension that just forwards to the platform.
 */
package com.obveria.lonvital.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.widget.TextView
import java.io.Serializable
import java.util.Locale

/**
 * Null or empty strings return false before the pattern runs, so the matcher never gets null.
 */
fun String?.isValidEmail() = this.isNullOrEmpty().not() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= 33)
        /**
         * On API 33 and up the int flags are widened to Long and wrapped in PackageInfoFlags;
         * older levels pass the int straight through.
         */
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    else
        getPackageInfo(packageName, flags)

/**
 * Below API 28 only the int versionCode exists, so it is widened to Long to keep one return type.
 */
fun PackageInfo.getVersionCodeCompat(): Long =
    if (Build.VERSION.SDK_INT >= 28) longVersionCode
    else versionCode.toLong()

fun Configuration.getLocaleCompat(): Locale {
    // Index 0 is the first, most preferred locale in the configuration's list.
    return locales[0]
}

fun TextView.setTextAppearanceCompat(context: Context, style: Int) {
    setTextAppearance(style)
}

/**
 * On TIRAMISU and above the class is passed so the lookup is type-checked; older levels fall back
 * to the untyped deprecated call.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelable(key, clazz)
    else
        @Suppress("DEPRECATION")
        getParcelable(key)

fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, clazz)
    else
        @Suppress("DEPRECATION")
        getSerializable(key) as T

fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(key, clazz)
    else
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as T

fun String.toSpannedHtml(): Spanned {
    // Legacy mode separates block elements with two newlines.
    val html = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    return html
}
