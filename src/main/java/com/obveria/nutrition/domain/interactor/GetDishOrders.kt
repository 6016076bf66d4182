/*
 * Parameterless use case returning the dish order list from the profile repository unchanged;
 * callers pass UseCase.None.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.DishOrder

class GetDishOrders(private val nutritionProfileRepository: NutritionProfileRepository) : UseCase<List<DishOrder>, UseCase.None>() {

    override suspend fun run(params: None) = nutritionProfileRepository.getDishOrders()
}
