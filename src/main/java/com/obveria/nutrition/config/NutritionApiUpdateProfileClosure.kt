/*
 * Sends a profile update as a suspending function that is given a coroutine scope. It builds a
 * repository over a remote data source and the cached current profile, then runs the UpdateProfile
 * interactor. It reports the result on the main thread, and on success it copies the sent fields
 * into the cached profile before calling the success callback.
 */
package com.obveria.nutrition.config

import android.content.Context

import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.interactor.UpdateProfile
import com.obveria.nutrition.domain.model.CurrentNutritionProfile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class NutritionApiUpdateProfileClosure(
    private val context: Context, private val profileToSend: NutritionProfileToSend,
    private val errorBlock: (Error) -> Unit, private val successBlock: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val nutritionProfile = CurrentNutritionProfile.getInstance(context)

        val nutritionRepository = NutritionProfileRepository(
            IARNutritionProfileDataSource(
                ApplicationAuthToken(context), CurrentNutritionProfile.getInstance(context)
            ), CurrentNutritionProfile.getInstance(context)
        )

        val profile = UpdateProfile(nutritionRepository)

        val params = UpdateProfile.Params(profileToSend)

        // The first lambda handles the error and the second handles success; each launches on
        // Dispatchers.Main, so the callbacks run on the main thread.
        profile.invoke(params).fold(
            {
                GlobalScope.launch(Dispatchers.Main) {
                    errorBlock(it)
                }
            }, {
                GlobalScope.launch(Dispatchers.Main) {
                    // If no profile is cached, the safe call leaves it null and no sent fields are
                    // stored, but successBlock still runs.
                    nutritionProfile.currentNutritionProfile =
                        nutritionProfile.currentNutritionProfile?.copy(
                            userName = profileToSend.userName,
                            userSurnames = profileToSend.userSurnames,
                            dateOfBirth = profileToSend.dateOfBirth,
                            gender = profileToSend.gender,
                            physicalIntensityId = profileToSend.physicalIntensityId,
                            height = profileToSend.height,
                            weight = profileToSend.weight
                        )
                    successBlock()
                }
            })
    }
}
