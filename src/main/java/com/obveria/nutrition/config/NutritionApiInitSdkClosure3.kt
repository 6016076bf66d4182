/*
 * Logs the SDK user in for one member, then starts the follow-up work that reports a weekly menu
 * or an error. The class is itself a suspend function of a CoroutineScope. It builds a
 * LoginRepository over an IARNutritionProfileDataSource, runs LoginNutritionUseCase with the
 * configured SDK credentials and the member id, and passes the outcome to fold. The trailing fold
 * lambda launches one of two closures on GlobalScope with Dispatchers.IO, choosing by the current
 * profile's userId. Both closures receive errorBlock and successBlock.
 */
package com.obveria.nutrition.config

import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.LoginRepository
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.LoginNutritionUseCase
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.WeeklyMenu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class NutritionApiInitSdkClosure3(
    private val appAuthToken: ApplicationAuthToken,
    private val nutritionProfile: CurrentNutritionProfile,
    private val profileToSend: NutritionProfileToSend,
    private val errorBlock: (Error) -> Unit,
    private val successBlock: (WeeklyMenu) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This catch covers only building the repository and running the login. Work inside the
        // launched coroutines is not covered, because launch returns at once.
        try {
            val iarRepo = LoginRepository(
                IARNutritionProfileDataSource(
                    appAuthToken,
                    nutritionProfile
                ), appAuthToken
            )

            LoginNutritionUseCase(iarRepo)
                .invoke(
                    LoginNutritionUseCase.Params(
                        NutritionConfig.sdkUser, NutritionConfig.sdkPassword,
                        profileToSend.memberId
                    )
                ).fold(NutritionApiInitSdkClosure3x1(errorBlock)) {
                    // A profile with a known user id skips sending the profile to send
                    if (nutritionProfile.currentNutritionProfile?.userId != null && nutritionProfile.currentNutritionProfile?.userId?.isNotEmpty() == true) {
                        // The userId test sends null and empty alike to the else branch. For
                        // example, userId "" lands there too.
                        GlobalScope.launch(
                            context = Dispatchers.IO,
                            block = NutritionApiInitSdkClosure3x2x1(
                                appAuthToken,
                                nutritionProfile,
                                errorBlock,
                                successBlock
                            )
                        )
                    } else {
                        // Only this branch passes profileToSend on.
                        GlobalScope.launch(
                            context = Dispatchers.IO,
                            block = NutritionApiInitSdkClosure3x2x2(
                                appAuthToken, nutritionProfile,
                                profileToSend, errorBlock, successBlock
                            )
                        )
                    }

                }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception becomes the cause of a new Error. It goes through the same wrapper
            // that fold receives as its first argument, so errorBlock gets it either way.
            NutritionApiInitSdkClosure3x1(errorBlock).invoke(Error(e))
        }
    }
}
