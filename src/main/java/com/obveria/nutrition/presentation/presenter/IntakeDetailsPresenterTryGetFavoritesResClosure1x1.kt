/*
 * Supplies the suspend fetch step for favorites, reading the user id from the presenter's current
 * nutrition profile and returning the presenter's getFavorites result unhandled.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.dto.Favorites
import com.obveria.nutrition.domain.interactor.GetFavorites
import kotlinx.coroutines.CoroutineScope

internal class IntakeDetailsPresenterTryGetFavoritesResClosure1x1(
    private val presenter: IntakeDetailsPresenter
) : suspend (CoroutineScope) -> Either<Error, List<Favorites>> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<Favorites>> {
        // A null user id is sent as an empty string.
        val params = GetFavorites.Params(presenter.currentNutritionProfile.userId ?: "")
        return presenter.getFavorites(params)
    }
}
