/*
 * Logs in to the nutrition service with the SDK credentials and, once login succeeds, loads the
 * weekly menu and hands its first day to successBlock, or reports failure through errorBlock. The
 * instance is itself a suspending function of a CoroutineScope. It builds a profile data source, a
 * login repository and a login use case in that order, each wrapping the one before. Menu loading
 * runs in a separate coroutine on the IO dispatcher, and both result callbacks are posted to the
 * main dispatcher.
 */
package com.obveria.nutrition.config

import android.content.Context
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.LoginRepository
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.datasource.IARMenuDataSource
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.domain.LoginNutritionUseCase
import com.obveria.nutrition.domain.interactor.GetWeeklyMenu
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.MenuDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NutritionApiGetWeeklyMenuToPreviewClosure(
  private val appAuthToken: ApplicationAuthToken,
  private val nutritionProfile: CurrentNutritionProfile,
  private val errorBlock: (Error) -> Unit,
  private val context: Context,
  private val memberId: String,
  private val successBlock: (MenuDay) -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val nutritionDataSource = IARNutritionProfileDataSource(appAuthToken, nutritionProfile)

      val loginRepository = LoginRepository(nutritionDataSource, appAuthToken)

      val loginUseCase = LoginNutritionUseCase(loginRepository)
      // The login id comes from the injected profile's memberId, and the constructor's memberId is
      // used only when the profile or its memberId is null.
      loginUseCase(LoginNutritionUseCase.Params(
        NutritionConfig.sdkUser,
        NutritionConfig.sdkPassword,
        nutritionProfile.currentNutritionProfile?.memberId ?: memberId
      )).fold(
        NutritionApiGetWeeklyMenuToPreviewClosure1x1(errorBlock)
      ) { _ ->
        // After login, load the weekly menu and report its first day on the main thread
        GlobalScope.launch(Dispatchers.IO) {
          val menuResult = withContext(Dispatchers.IO) {
            GetWeeklyMenu(MenuRepository(IARMenuDataSource(
              ApplicationAuthToken(context)))).invoke(
              GetWeeklyMenu.Params(
                CurrentNutritionProfile.getInstance(context).currentNutritionProfile?.userId ?: memberId
              )
            )
          }
          menuResult.fold(
            NutritionApiGetWeeklyMenuToPreviewClosure1x2x1x1(errorBlock),
            {
              GlobalScope.launch(Dispatchers.Main) {
                // An empty menu counts as failure, so errorBlock gets a bare Error with no cause.
                if (it.menuDays.isEmpty()) {
                    println("Debug: HomePresenter: Render menu Error: ")
                    errorBlock(Error())
                  }else {
                    println("Debug: HomePresenter: Render menu success: ")
                    // Only the first day is delivered, copied into a new MenuDay from its day and
                    // intakes.
                    successBlock(MenuDay(it.menuDays[0].day, it.menuDays[0].intakes))
                  }
              }
            }
          )
        }
      }
    } catch (exception: Exception) {
      // This catch covers only exceptions thrown while building the objects and running login;
      // exceptions raised later inside the launched coroutines do not reach it.
      exception.printStackTrace()
      GlobalScope.launch(Dispatchers.Main) {
        errorBlock(Error(exception))
      }
    }
  }
}
