/*
 * Singleton entry point that drives the nutrition SDK through callbacks: it logs in, fetches or
 * creates the weekly menu, previews a menu day, updates the profile, logs out and checks the
 * stored config. Most calls get a CurrentNutritionProfile and an ApplicationAuthToken from the
 * context and pass them into data sources, repositories and use cases, so those two objects carry
 * the shared login and profile state. The non-suspending calls start a GlobalScope coroutine on
 * Dispatchers.IO and hand the work and callbacks to a closure object. logoutNutrition clears that
 * state, and checkCurrentConfig calls it when the configured credentials or member differ from
 * those last recorded.
 */
package com.obveria.nutrition.config

import android.content.Context

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.LoginRepository
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARMenuDataSource
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.LoginNutritionUseCase
import com.obveria.nutrition.domain.interactor.GetMenuOrCreateOne
import com.obveria.nutrition.domain.interactor.GetWeeklyMenu
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.MenuDay
import com.obveria.nutrition.domain.model.WeeklyMenu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NutritionApi {

    /**
     * Returns as soon as the coroutine starts. GlobalScope is not tied to any lifecycle, so
     * leaving the screen does not cancel the request.
     */
    fun getWeeklyMenuToPreview(
        context: Context,
        memberId: String,
        successBlock: (MenuDay) -> Unit,
        errorBlock: (Error) -> Unit
    ) {
        val nutritionProfile = CurrentNutritionProfile.getInstance(context)
        val appToken = ApplicationAuthToken(context)
        GlobalScope.launch(Dispatchers.IO, block = NutritionApiGetWeeklyMenuToPreviewClosure(appToken, nutritionProfile, errorBlock, context, memberId, successBlock))
    }

    /**
     * Logs in with the credentials from NutritionConfig and the member id from profileToSend, then
     * loads or creates the weekly menu. Each result is unwrapped from Either: a Left goes to
     * errorBlock and a Right goes to successBlock.
     */
    suspend fun initSuspendSdk(
        context: Context,
        profileToSend: NutritionProfileToSend,
        successBlock: (WeeklyMenu) -> Unit = NutritionApiInitSuspendSdkClosure2,
        errorBlock: (Error) -> Unit = NutritionApiInitSuspendSdkClosure3
    ) {
        val nutritionProfile = CurrentNutritionProfile.getInstance(context)
        val appToken = ApplicationAuthToken(context)
        try {
            val loginRepository = LoginRepository(IARNutritionProfileDataSource(appToken, nutritionProfile), appToken)
            val res = LoginNutritionUseCase(loginRepository).invoke(LoginNutritionUseCase.Params(NutritionConfig.sdkUser, NutritionConfig.sdkPassword, profileToSend.memberId))
            when (res) {
                is Either.Left -> errorBlock.invoke(res.error)
                is Either.Right -> {
                    // A null profile, a null userId and an empty userId all fail this test. For
                    // example, userId "" goes to the create branch.
                    if (nutritionProfile.currentNutritionProfile?.userId?.isNotEmpty() == true) {
                        //It has created the Nutrition Profile, we should check the Menu
                        val getWeeklyMenu = GetWeeklyMenu(MenuRepository(IARMenuDataSource(appToken)))
                        // The ?: "" fallback is never used here, because the check above has
                        // already proved that userId is non-empty.
                        val weeklyMenuResult = getWeeklyMenu.invoke(
                            GetWeeklyMenu.Params(nutritionProfile.currentNutritionProfile?.userId ?: "")
                        )
                        when (weeklyMenuResult) {
                            is Either.Left -> errorBlock.invoke(weeklyMenuResult.error)
                            is Either.Right -> successBlock.invoke(weeklyMenuResult.success)
                        }
                    } else {
                        //The Nutrition Profile Needs to be initialized, so Create OR Menu It
                        val getMenuOrCreateOne =
                            GetMenuOrCreateOne(
                                MenuRepository(IARMenuDataSource(appToken)),
                                NutritionProfileRepository(IARNutritionProfileDataSource(appToken, nutritionProfile), nutritionProfile)
                            )
                        // This branch needs both repositories, because GetMenuOrCreateOne is built
                        // with the profile repository as well as the menu repository.
                        val result = getMenuOrCreateOne.invoke(GetMenuOrCreateOne.Params(profileToSend))
                        when (result) {
                            is Either.Left -> errorBlock.invoke(result.error)
                            is Either.Right -> successBlock.invoke(result.success)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Every Exception from the login or menu steps is wrapped in Error, so callers see
            // failures only through errorBlock.
            e.printStackTrace()
            errorBlock.invoke(Error(e))
        }
    }

    /**
     * Non-suspending form of the init flow. The work runs in a closure on Dispatchers.IO, and the
     * call returns before login finishes.
     */
    fun initSdk(
        context: Context,
        profileToSend: NutritionProfileToSend,
        successBlock: (WeeklyMenu) -> Unit = NutritionApiInitSdkClosure,
        errorBlock: (Error) -> Unit = NutritionApiInitSdkClosure2
    ) {
        val nutritionProfile = CurrentNutritionProfile.getInstance(context)
        val appToken = ApplicationAuthToken(context)
        GlobalScope.launch(Dispatchers.IO, block = NutritionApiInitSdkClosure3(appToken, nutritionProfile, profileToSend, errorBlock, successBlock))
    }


    fun updateProfile(
        context: Context,
        profileToSend: NutritionProfileToSend,
        successBlock: () -> Unit,
        errorBlock: (Error) -> Unit
    ) {
        // Unlike the other launches, this passes only the context, so the closure gets any profile
        // or token it needs itself.
        GlobalScope.launch(Dispatchers.IO, block = NutritionApiUpdateProfileClosure(context, profileToSend, errorBlock, successBlock))
    }

    /**
     * Runs at once on the calling thread. It clears the stored profile and sets the token and
     * cookie to empty strings.
     */
    fun logoutNutrition(context: Context) {
        val nutritionProfile = CurrentNutritionProfile.getInstance(context)
        nutritionProfile.currentNutritionProfile = null
        nutritionProfile.firstLaunch = false
        val appToken = ApplicationAuthToken(context)
        appToken.token = ""
        appToken.IARCookie = ""
    }

    /**
     * Logs out when the user or password differs from the last recorded values, or when the
     * profile's memberId differs from the recorded one. For example, recorded memberId "A" and
     * current memberId "B" cause a logout. With no profile and no recorded member, both sides are
     * null and nothing is cleared.
     */
    internal fun checkCurrentConfig(context: Context) {
        val lastResources = NutritionConfig.LastConfigResources(context)
        val currentNutriProfile = CurrentNutritionProfile.getInstance(context)
        if (NutritionConfig.sdkUser != lastResources.user
            || NutritionConfig.sdkPassword != lastResources.pass
        ) {
            logoutNutrition(context)
        } else if (currentNutriProfile.currentNutritionProfile?.memberId != lastResources.memberId) {
            logoutNutrition(context)
        }
        // The current values are recorded on every call, whichever branch ran, so the next call
        // compares against them.
        lastResources.user = NutritionConfig.sdkUser
        lastResources.pass = NutritionConfig.sdkPassword
        lastResources.memberId = currentNutriProfile.currentNutritionProfile?.memberId
    }
}
