/*
 * Converts domain dishes into DishUI values for the screens, copying every field one to one.
 */
package com.obveria.nutrition.presentation.ui.mapper

import com.obveria.nutrition.domain.model.Dish
import com.obveria.nutrition.presentation.ui.model.DishUI

class DishMapper {

    /**
     * Keeps input order and returns a new mutable list; an empty input gives an empty list.
     */
    fun transform(dishes: List<Dish>): MutableList<DishUI> = dishes.map { dish ->
        DishUI(
            dish.id,
            dish.name,
            dish.orderId,
            dish.orderName,
            dish.carbs,
            dish.proteins,
            dish.fats,
            dish.kcal,
            dish.difficulty,
            dish.ingredients,
            dish.recipe,
            dish.image,
            dish.dishOrderNames,
            dish.binaryName,
            dish.preferences
        )
    }.toMutableList()
}
