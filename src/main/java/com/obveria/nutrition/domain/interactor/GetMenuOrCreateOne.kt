/*
 * Loads a user's weekly menu only after the profile repository has fetched or created their
 * profile. Either step's failure is replaced by a new Error, dropping the repository's own failure
 * value.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.Either.Left
import com.obveria.nutrition.core.Either.Right
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.model.WeeklyMenu

class GetMenuOrCreateOne(
    private val menuRepository: MenuRepository, private val profileRepository: NutritionProfileRepository
) : UseCase<WeeklyMenu, GetMenuOrCreateOne.Params>() {

    override suspend fun run(params: Params): Either<Error, WeeklyMenu> {
        val profileResult = profileRepository.getProfileOrCreateCompleteOne(params.profile)
        return when(profileResult) {
            is Left -> Left(Error())
            is Right -> {
                // Reached only when the profile step returned Right; the menu is looked up by the
                // userId of the sent profile, not of any returned one.
                val menuResult = menuRepository.getWeeklyMenu(params.profile.userId)
                when(menuResult){
                    is Right -> Right(menuResult.success)
                    is Left -> Left(Error())
                }
            }
        }
    }

    data class Params(val profile: NutritionProfileToSend)

}
