/*
 * Singleton callback that accepts an Error value and returns without acting.
 */
package com.obveria.nutrition.config

internal object NutritionApiInitSdkClosure2 : (Error) -> Unit {
  override fun invoke(it: Error) {
    // no-op
  }
}
