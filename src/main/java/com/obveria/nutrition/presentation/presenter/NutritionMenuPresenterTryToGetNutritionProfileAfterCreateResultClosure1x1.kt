package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.domain.interactor.GetNutritionProfile
import com.obveria.nutrition.domain.model.NutritionProfile
import kotlinx.coroutines.CoroutineScope

// Loads the nutrition profile of the current user; a missing user id is sent as an empty string
internal class NutritionMenuPresenterTryToGetNutritionProfileAfterCreateResultClosure1x1 (private val presenter: NutritionMenuPresenter) :
    suspend (CoroutineScope) -> Either<Error, List<NutritionProfile>> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<NutritionProfile>> {
        val params = GetNutritionProfile.Params(presenter.currentNutritionProfile.userId ?: "")
        return presenter.getNutritionProfile(params)
    }
}
