/*
 * Loads the user's menu or creates one from a given profile, then reports the outcome through
 * callbacks. Invoking it builds GetMenuOrCreateOne from a menu repository and a profile repository
 * that share the same auth token, and runs it with profileToSend. It folds the result so that an
 * error reaches errorBlock and a menu reaches successBlock, each posted to the main dispatcher.
 */
package com.obveria.nutrition.config

import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARMenuDataSource
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.interactor.GetMenuOrCreateOne
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.WeeklyMenu
import kotlinx.coroutines.CoroutineScope

internal class NutritionApiInitSdkClosure3x2x2(
    private val appAuthToken: ApplicationAuthToken,
    private val nutritionProfile: CurrentNutritionProfile,
    private val profileToSend: NutritionProfileToSend,
    private val errorBlock: (Error) -> Unit,
    private val successBlock: (WeeklyMenu) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        GetMenuOrCreateOne(
            MenuRepository(IARMenuDataSource(appAuthToken)),
            NutritionProfileRepository(
                IARNutritionProfileDataSource(
                    appAuthToken,
                    nutritionProfile
                ),
                nutritionProfile
            )
        ).run {
            invoke(GetMenuOrCreateOne.Params(profileToSend))
                .also {
                    // Results are delivered to the callers on the main thread
                    it.fold(
                        MenuOrCreateErrorLauncher(errorBlock),
                        MenuOrCreateSuccessLauncher(successBlock)
                    )
                }
        }
    }
}
