/*
 * Supplies the suspend removal step for one dish, pairing the current profile's user id with the
 * dish id and returning the presenter's removeFromFavorites result, error or success, unhandled.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.domain.interactor.RemoveFromFavorites
import com.obveria.nutrition.presentation.ui.model.DishUI
import kotlinx.coroutines.CoroutineScope

internal class IntakeDetailsPresenterTryRemoveDishToFavoritesResClosure1x1(
    private val presenter: IntakeDetailsPresenter,
    private val dishUI: DishUI
) : suspend (CoroutineScope) -> Either<Error, Any> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, Any> {
        // A null user id becomes an empty string.
        val params = RemoveFromFavorites.Params(
            presenter.currentNutritionProfile.userId ?: "",
            dishUI.id
        )
        return presenter.removeFromFavorites(params)
    }
}
