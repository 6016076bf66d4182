/*
 * Builds and sends an add-to-favorites request for one dish, as a suspend function the presenter
 * runs in a coroutine scope. It copies the dish's fields into a favorite record. It then wraps
 * that record with the current profile's user id into request parameters. It returns the
 * presenter's Either result, error or success, without handling it.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.dto.AddDishFavoritesRequest
import com.obveria.nutrition.domain.interactor.AddDishToFavorites
import com.obveria.nutrition.domain.model.FavoriteToSend
import com.obveria.nutrition.presentation.ui.model.DishUI
import kotlinx.coroutines.CoroutineScope

internal class IntakeDetailsPresenterTryAddDishToFavoritesResClosure1x1(
    private val presenter: IntakeDetailsPresenter,
    private val dishUI: DishUI
) : suspend (CoroutineScope) -> Either<Error, Any> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, Any> {
        val addDishFavoritesRequest = FavoriteToSend(
            dishUI.id,
            dishUI.name,
            dishUI.orderId,
            dishUI.orderName,
            dishUI.carbs,
            dishUI.proteins,
            dishUI.fats,
            dishUI.kcal,
            dishUI.difficulty,
            dishUI.ingredients,
            dishUI.recipe,
            dishUI.image,
            dishUI.dishOrderNames,
            dishUI.binaryName,
            dishUI.preferences
        )
        // A null user id becomes an empty string, and that string is used both as the parameter
        // and inside the request body.
        val params = AddDishToFavorites.Params(
            presenter.currentNutritionProfile.userId ?: "",
            AddDishFavoritesRequest(
                presenter.currentNutritionProfile.userId ?: "",
                addDishFavoritesRequest
            )
        )
        return presenter.addDishToFavorites(params)
    }
}
