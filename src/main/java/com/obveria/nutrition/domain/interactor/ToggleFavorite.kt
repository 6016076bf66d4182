/*
 * Use case that toggles a meal's favorite status for a member through the favorites repository; it
 * passes the member and meal ids and returns an Error or an untyped Any result.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.FavoritesRepository

class ToggleFavorite(private val favoritesRepository: FavoritesRepository) : UseCase<Any, ToggleFavorite.Params>() {

    override suspend fun run(params: Params): Either<Error, Any> {
        return favoritesRepository.toggleFavorite(params.memberId, params.mealId)
    }

    data class Params(val memberId: Long, val mealId: Long)

}
