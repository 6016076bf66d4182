/*
 * Parameterless use case that returns the country options list straight from the profile
 * repository; callers pass UseCase.None.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.CountryOpt

class GetCountries(private val nutritionProfileRepository: NutritionProfileRepository) : UseCase<List<CountryOpt>, UseCase.None>() {

    override suspend fun run(params: None) = nutritionProfileRepository.getCountryOpts()
}
