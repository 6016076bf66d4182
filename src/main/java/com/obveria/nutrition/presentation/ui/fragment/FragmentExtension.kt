package com.obveria.nutrition.presentation.ui.fragment

import androidx.fragment.app.Fragment

// Height of the screen in pixels: the bottom sheets open at full height
fun Fragment.getWindowHeight(): Int = resources.displayMetrics.heightPixels
