/*
 * Declares suspending menu lookups for a user, each returning either an Error or a WeeklyMenu.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.domain.model.WeeklyMenu

interface MenuDataSource {

    suspend fun getWeeklyMenu(userId: String): Either<Error, WeeklyMenu>

    /**
     * This also returns a whole WeeklyMenu, not a single intake.
     */
    suspend fun getAlternativeIntake(
        userId: String,
        dayNum: Int,
        intakeId: Long,
        dishOrderId: Long,
    ): Either<Error, WeeklyMenu>
}
