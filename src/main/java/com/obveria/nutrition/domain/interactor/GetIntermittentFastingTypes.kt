/*
 * Parameterless use case fetching intermittent fasting types from the profile repository and
 * returning them directly.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.IntermittentFasting

/**
 * JvmSuppressWildcards on the element type stops a wildcard being generated for it in the JVM
 * signature.
 */
class GetIntermittentFastingTypes(private val nutritionProfileRepository: NutritionProfileRepository)
    : UseCase<List<@JvmSuppressWildcards IntermittentFasting>, UseCase.None>() {

    override suspend fun run(params: None) = nutritionProfileRepository.getIntermittentFastingTypes()
}
