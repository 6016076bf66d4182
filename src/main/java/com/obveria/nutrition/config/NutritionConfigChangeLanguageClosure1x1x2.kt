/*
 * Singleton callback that accepts an Error and ignores it entirely.
 */
package com.obveria.nutrition.config

internal object NutritionConfigChangeLanguageClosure1x1x2 : (Error) -> Unit{
    override fun invoke(p1: Error) {
    }
    }
