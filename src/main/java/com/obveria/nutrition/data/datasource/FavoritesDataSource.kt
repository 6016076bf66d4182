package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.dto.AddDishFavoritesRequest
import com.obveria.nutrition.data.dto.Favorites

interface FavoritesDataSource {


    /**
     * get all dishes favorites
     * @param userId
     * @return List<Favorites>
     *
     */
    suspend fun getFavorites(userId: String): Either<Error, List<Favorites>>


    /**
     * add a dish to favorite
     * @param userId
     * @param dish
     * @return Any
     *
     */
    suspend fun addToFavorites(
        userId: String,
        dish: AddDishFavoritesRequest
    ): Either<Error, Any>


    /**
     * remove a dish from favorite user
     * @param userId
     * @param dishId
     * @return Any
     *
     */
    suspend fun removeFromFavorites(userId: String, dishId: Long): Either<Error, Any>


    /**
     * toggle a meal as favorite of a member
     * @param memberId
     * @param mealId
     * @return Any
     *
     */
    suspend fun toggleFavorite(memberId: Long, mealId: Long): Either<Error, Any>


}
