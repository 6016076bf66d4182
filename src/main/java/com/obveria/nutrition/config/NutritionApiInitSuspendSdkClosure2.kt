package com.obveria.nutrition.config

import com.obveria.nutrition.domain.model.WeeklyMenu

// Callback that ignores the menu
internal object NutritionApiInitSuspendSdkClosure2 : (WeeklyMenu) -> Unit {
    override fun invoke(it: WeeklyMenu) {
    }

}
