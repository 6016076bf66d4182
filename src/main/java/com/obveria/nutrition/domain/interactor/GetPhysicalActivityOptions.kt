/*
 * Use case that fetches the list of physical activity options from the nutrition profile
 * repository; it takes no input, so callers pass None.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.PhysicalActivityOpt

class GetPhysicalActivityOptions (private val nutritionProfileRepository: NutritionProfileRepository) :
    UseCase<List<PhysicalActivityOpt>, UseCase.None>(){

    override suspend fun run(params: None) = nutritionProfileRepository.getPhysicalActivityOptions()

}
