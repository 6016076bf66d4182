/*
 * Suspend function object that fetches an activity level as an Int through the presenter's use
 * case. It builds the use-case params from the stored authentication token.
 */
package com.obveria.lonvital.features.home.presentation.presenter

import com.obveria.lonvital.features.home.domain.GetActivityLevelForTrainingSDKUseCase
import kotlinx.coroutines.CoroutineScope

internal class HomePresenterTryGetActivityLevelForTrainingSDKResultClosure1x1(
    private val presenter: HomePresenter
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        // A null token throws NullPointerException here, before the use case is called.
        val params = GetActivityLevelForTrainingSDKUseCase.Params(token = presenter.authentication.token!!)
        return presenter.getActivityLevelForTrainingSDKUseCase(params)
    }
}
