/*
 * Backs the dashboard: it exposes the stored profile and the weekly menu flow and offers two
 * background refreshes whose repositories share one auth token. checkUser writes the first fetched
 * profile into CurrentNutritionProfile; updateWeeklyMenu runs GetWeeklyMenu and ignores its return
 * value, so observers read the menu from weeklyMenu.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARMenuDataSource
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.domain.interactor.GetNutritionProfile
import com.obveria.nutrition.domain.interactor.GetWeeklyMenu
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.WeeklyMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NutritionDashboardVM(app: Application) : AndroidViewModel(app) {

    val nutritionProfile: CurrentNutritionProfile = CurrentNutritionProfile.getInstance(app)

    private val authToken = ApplicationAuthToken(app)
    private val getWeeklyMenu = GetWeeklyMenu(MenuRepository(IARMenuDataSource(authToken)))
    private val getNutritionProfile =
        GetNutritionProfile(NutritionProfileRepository(IARNutritionProfileDataSource(authToken, nutritionProfile), nutritionProfile))

    // The week's menu: the one the SDK holds, updated by every load or dish replacement
    val weeklyMenu: StateFlow<WeeklyMenu?> = getWeeklyMenu.menu

    // Refreshes the stored profile of the user from the server
    fun checkUser() {
        // Runs on Dispatchers.IO in viewModelScope, so it is cancelled when the ViewModel is
        // cleared. A missing userId is sent as an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            val result = getNutritionProfile(GetNutritionProfile.Params(nutritionProfile.userId ?: ""))
            // Only a Right with at least one profile replaces the stored one, using the first; a
            // Left or an empty list leaves it unchanged.
            if (result is Either.Right) result.success.firstOrNull()?.let { nutritionProfile.currentNutritionProfile = it }
        }
    }

    fun updateWeeklyMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            getWeeklyMenu(GetWeeklyMenu.Params(nutritionProfile.userId ?: ""))
        }
    }
}
