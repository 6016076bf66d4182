/*
 * Use case asking the menu repository for an alternative intake, passing the four Params fields in
 * the repository's order and yielding a WeeklyMenu.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.domain.model.WeeklyMenu

class GetAlternativeIntake(
    private val menuRepository: MenuRepository
) : UseCase<WeeklyMenu, GetAlternativeIntake.Params>() {

    override suspend fun run(params: Params) = menuRepository.getAlternativeIntake(
        params.userId, params.dayNum, params.intakeId, params.dishOrderId
    )

    data class Params(val userId: String, val dayNum: Int, val intakeId: Long, val dishOrderId: Long)
}
