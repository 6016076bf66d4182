/*
 * Use case that loads a user's weekly menu from the menu repository by user id and returns either
 * an Error or the menu.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.domain.model.WeeklyMenu
import kotlinx.coroutines.flow.MutableStateFlow

class GetWeeklyMenu (private val menuRepository: MenuRepository) : UseCase<WeeklyMenu, GetWeeklyMenu.Params>() {

    /**
     * Refers to the same flow object that the repository's menu property returned when this use
     * case was built.
     */
    val menu: MutableStateFlow<WeeklyMenu?> = menuRepository.menu

    override suspend fun run(params: Params): Either<Error, WeeklyMenu> {
        return menuRepository.getWeeklyMenu(params.userId)
    }

    data class Params(val userId: String)

}
