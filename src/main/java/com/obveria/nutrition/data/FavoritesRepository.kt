/*
 * Passes every favorites call straight through to FavoritesDataSource and returns its Either
 * unchanged, with errors on the left.
 */
package com.obveria.nutrition.data

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.datasource.FavoritesDataSource
import com.obveria.nutrition.data.dto.AddDishFavoritesRequest
import com.obveria.nutrition.data.dto.Favorites

class FavoritesRepository(
    private val favoritesDataSource: FavoritesDataSource
) {

    suspend fun getFavorites(userId: String): Either<Error, List<Favorites>> {
        return favoritesDataSource.getFavorites(userId)
    }

    /**
     * Keyed by a numeric member id, unlike the other calls, which take a String user id.
     */
    suspend fun toggleFavorite(memberId: Long, mealId: Long): Either<Error, Any> {
        return favoritesDataSource.toggleFavorite(memberId, mealId)
    }

    suspend fun addToFavorites(userId: String, dish: AddDishFavoritesRequest): Either<Error, Any> {
        return favoritesDataSource.addToFavorites(userId, dish)
    }

    /**
     * Removal needs only the dish id, while adding sends a full AddDishFavoritesRequest.
     */
    suspend fun  removeFromFavorites(userId: String, dishId: Long): Either<Error, Any> {
        return favoritesDataSource.removeFromFavorites(userId, dishId)
    }
}
