/*
 * Use case forwarding a user id and dish request from Params to the favorites repository's add
 * call.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.FavoritesRepository
import com.obveria.nutrition.data.dto.AddDishFavoritesRequest

/**
 * The success type is Any, so callers receive no typed payload.
 */
class AddDishToFavorites(
    private val favoritesRepository: FavoritesRepository
) : UseCase<Any, AddDishToFavorites.Params>() {

    override suspend fun run(params: Params) = favoritesRepository.addToFavorites(params.userId, params.dish)

    data class Params(val userId: String, val dish: AddDishFavoritesRequest)
}
