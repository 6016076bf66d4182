package com.obveria.tips.utils

import android.text.Html
import android.text.Spanned

fun String.toSpannedHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}
