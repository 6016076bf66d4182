/*
 * Use case that fetches the nutrition profiles of a user: run forwards params.userId to
 * NutritionProfileRepository.getProfile and returns that call's result as is, its type inferred
 * from it.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.domain.model.NutritionProfile

class GetNutritionProfile(private val nutritionProfileRepository: NutritionProfileRepository) :
    UseCase<List<NutritionProfile>, GetNutritionProfile.Params>() {

    override suspend fun run(params: Params) = nutritionProfileRepository.getProfile(params.userId)

    data class Params(val userId: String)
}
