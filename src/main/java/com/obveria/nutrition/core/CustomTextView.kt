package com.obveria.nutrition.core

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Carga la fuente personalizada desde la carpeta assets
        applyCustomFont()
    }

    private fun applyCustomFont() {
        // Carga la fuente desde la carpeta assets
        val customFont = Typeface.createFromAsset(context.assets, "fonts/icomun.ttf")

        // Aplica la fuente al TextView
        typeface = customFont
    }
}
