/*
 * Use case that removes a dish from a user's favorites by passing the user id and dish id to the
 * favorites repository; it returns an Error or an untyped result.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.FavoritesRepository

class RemoveFromFavorites(private val favoritesRepository: FavoritesRepository) : UseCase<Any, RemoveFromFavorites.Params>() {

    override suspend fun run(params: Params): Either<Error, Any> {
        return favoritesRepository.removeFromFavorites(params.userId, params.dishId)
    }

    data class Params(val userId: String, val dishId: Long)

}
