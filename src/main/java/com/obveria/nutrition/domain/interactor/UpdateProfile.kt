/*
 * Use case that sends an updated nutrition profile to the nutrition profile repository, with the
 * outgoing profile payload wrapped in Params.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.NutritionProfileToSend

class UpdateProfile(private val nutritionProfileRepository: NutritionProfileRepository) :
    UseCase<Any, UpdateProfile.Params>(){

    /**
     * Success is typed Any, so callers learn only whether the update worked and get no typed
     * profile back.
     */
    override suspend fun run(params: Params): Either<Error, Any> {
        return nutritionProfileRepository.updateProfile(params.profile)
    }

    data class Params(val profile: NutritionProfileToSend)
}
