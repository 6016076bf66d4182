/*
 * Function object that builds a fresh NutritionProfileRepository on each call: it wraps the
 * application context in an ApplicationAuthToken, fetches the current profile, combines both into
 * an IARNutritionProfileDataSource and pairs that with the view model's profile.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings

import android.app.Application
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.data.datasource.NutritionProfileDataSource
import com.obveria.nutrition.domain.model.CurrentNutritionProfile

internal class NutritionSettingsVMNutritionRepositoryClosure2(
    private val app: Application,
    private val vm: NutritionSettingsVM): () -> NutritionProfileRepository {
    override fun invoke(): NutritionProfileRepository {
        val authToken = ApplicationAuthToken(app.applicationContext)
        val currentNutritionProfile = CurrentNutritionProfile.getInstance(app.applicationContext)
        val dataSource: NutritionProfileDataSource = IARNutritionProfileDataSource(authToken, currentNutritionProfile)
        // vm.nutritionProfile is read only when invoke runs, so the repository receives whatever
        // value the view model holds at that moment.
        return NutritionProfileRepository(dataSource, vm.nutritionProfile)
    }
}
