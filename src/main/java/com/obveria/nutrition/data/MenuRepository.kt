/*
 * Fetches weekly menus and copies each result into the shared CurrentWeeklyMenu flow, so observers
 * of menu see the latest fetch.
 */
package com.obveria.nutrition.data

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.datasource.MenuDataSource
import com.obveria.nutrition.domain.model.WeeklyMenu

class MenuRepository(
    private val menuDataSource: MenuDataSource
) {
    /**
     * Same flow object as CurrentWeeklyMenu.menu, exposed for observers.
     */
    val menu = CurrentWeeklyMenu.menu


    suspend fun getWeeklyMenu(userId: String): Either<Error, WeeklyMenu> {
        val weeklyMenu = menuDataSource.getWeeklyMenu(userId)
        // A failed fetch clears the flow to null so no stale menu stays visible; the Either still
        // goes back to the caller.
        weeklyMenu.fold(error = {
            CurrentWeeklyMenu.menu.value = null
        },
            success = {
                CurrentWeeklyMenu.menu.value = it
            }
        )
        return weeklyMenu
    }

    suspend fun getAlternativeIntake(
        userId: String,
        dayNum: Int,
        intakeId: Long,
        dishOrderId: Long
    ): Either<Error, WeeklyMenu> {
        val weeklyMenu = menuDataSource.getAlternativeIntake(userId, dayNum, intakeId, dishOrderId)
        // A successful alternative intake returns a whole weekly menu, which replaces the shared
        // one.
        weeklyMenu.fold(error = {
            CurrentWeeklyMenu.menu.value = null
        },
            success = {
                CurrentWeeklyMenu.menu.value = it
            }
        )
        return weeklyMenu
    }
}
