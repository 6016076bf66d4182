/*
 * Singleton callback that accepts a WeeklyMenu and ignores it entirely.
 */
package com.obveria.nutrition.config

import com.obveria.nutrition.domain.model.WeeklyMenu

internal object NutritionApiInitSdkClosure : (WeeklyMenu) -> Unit {
  override fun invoke(it: WeeklyMenu) {
    // no-op
  }
}
