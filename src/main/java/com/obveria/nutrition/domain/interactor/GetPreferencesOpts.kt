/*
 * Use case that returns the preference options list straight from the nutrition profile
 * repository; it needs no parameters, so callers pass None.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.PreferenceOpt

class GetPreferencesOpts(private val nutritionProfileRepository: NutritionProfileRepository) :
    UseCase<List<PreferenceOpt>, UseCase.None>() {

    override suspend fun run(params: None) = nutritionProfileRepository.getPreferencesOpts()

}
