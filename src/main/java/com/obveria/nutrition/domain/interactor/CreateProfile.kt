/*
 * Use case that sends the profile DTO held in Params to the profile repository's create call and
 * returns its result as is.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.NutritionProfileToSend

class CreateProfile(
    private val nutritionProfileRepository: NutritionProfileRepository
) : UseCase<Any, CreateProfile.Params>() {

    override suspend fun run(params: Params) = nutritionProfileRepository.createProfile(params.profile)

    data class Params(val profile: NutritionProfileToSend)
}
