/*
 * Function object that, on each call, returns CurrentNutritionProfile.getInstance for the
 * application context of the Application it was built with.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings

import android.app.Application
import com.obveria.nutrition.domain.model.CurrentNutritionProfile

internal class NutritionSettingsVMNutritionProfileClosure2(private val app: Application): () -> CurrentNutritionProfile {
    override fun invoke(): CurrentNutritionProfile {
        return CurrentNutritionProfile.getInstance(app.applicationContext)
    }
}
