/*
 * Use case that fetches a user's favourites: run passes params.userId to
 * FavoritesRepository.getFavorites and returns its Either of Error or favourites list unchanged.
 */
package com.obveria.nutrition.domain.interactor

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.FavoritesRepository
import com.obveria.nutrition.data.dto.Favorites

class GetFavorites(private val favoritesRepository: FavoritesRepository) : UseCase<List<Favorites>, GetFavorites.Params>() {

    override suspend fun run(params: Params): Either<Error, List<Favorites>> {
        return favoritesRepository.getFavorites(params.userId)
    }

    data class Params(val userId: String)

}
