/*
 * Fetches the weekly menu for the current profile's user and hands the outcome to the caller's
 * callbacks. Invoking it builds a menu repository over a data source keyed by the auth token and
 * runs GetWeeklyMenu with the user id. It then folds the result so that an error reaches
 * errorBlock and a menu reaches successBlock, each on the main dispatcher.
 */
package com.obveria.nutrition.config

import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.datasource.IARMenuDataSource
import com.obveria.nutrition.domain.interactor.GetWeeklyMenu
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.WeeklyMenu
import kotlinx.coroutines.CoroutineScope

internal class NutritionApiInitSdkClosure3x2x1(
    private val appAuthToken: ApplicationAuthToken,
    private val nutritionProfile: CurrentNutritionProfile,
    private val errorBlock: (Error) -> Unit,
    private val successBlock: (WeeklyMenu) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MenuRepository(IARMenuDataSource(appAuthToken))
            .run(::GetWeeklyMenu)
            .invoke(
                GetWeeklyMenu.Params(
                    nutritionProfile.currentNutritionProfile?.userId ?: ""
                )
            ).also {
                // Results are delivered to the callers on the main thread
                it.fold(
                    WeeklyMenuErrorLauncher(errorBlock),
                    WeeklyMenuSuccessLauncher(successBlock)
                )
            }
    }
}
