/*
 * Turns an Intake into an IntakeUI, mapping its dishes through DishMapper in their original order.
 */
package com.obveria.nutrition.presentation.ui.mapper

import com.obveria.nutrition.domain.model.Intake
import com.obveria.nutrition.presentation.ui.model.IntakeUI

class IntakeMapper {

    fun transform(intake: Intake) = IntakeUI(intake.intakeId, intake.day, intake.name, DishMapper().transform(intake.dishes))
}
