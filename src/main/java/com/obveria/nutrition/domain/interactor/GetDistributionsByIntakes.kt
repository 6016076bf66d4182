/*
 * Wraps the repository's distribution-by-intake lookup as an input-free use case and returns the
 * repository result unchanged.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.DistributionByIntake

class GetDistributionsByIntakes(private val nutritionProfileRepository: NutritionProfileRepository)
    : UseCase<List<@JvmSuppressWildcards DistributionByIntake>, UseCase.None>() {

    /**
     * The None parameter carries no data and is never read.
     */
    override suspend fun run(params: None) = nutritionProfileRepository.getDistributionsByIntake()
}
