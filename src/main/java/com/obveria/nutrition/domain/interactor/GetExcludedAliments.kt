/*
 * Parameterless use case fetching excluded aliment options from the profile repository and
 * returning them directly.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.ExcludedAlimentOpt

/**
 * JvmSuppressWildcards on the element type stops a wildcard being generated for it in the JVM
 * signature.
 */
class GetExcludedAliments(private val nutritionProfileRepository: NutritionProfileRepository)
    : UseCase<List<@JvmSuppressWildcards ExcludedAlimentOpt>, UseCase.None>() {

    override suspend fun run(params: None) = nutritionProfileRepository.getExcludedAlimentsOptions()
}
