/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.obveria.nutrition.config

internal object NutritionConfigChangeLanguageClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
