/*
 * Suspend function object that loads the user's goal stats as a nullable list through the
 * presenter's home-stats use case, keyed by the authentication token.
 */
package com.obveria.lonvital.features.home.presentation.presenter

import com.obveria.lonvital.features.stats.domain.GetHomeStatsUseCase
import com.obveria.lonvital.features.stats.model.UserGoalStat
import kotlinx.coroutines.CoroutineScope

internal class HomePresenterTryGetGoalsResultClosure1x1(
    private val presenter: HomePresenter
) : suspend (CoroutineScope) -> List<UserGoalStat>? {

    override suspend fun invoke(scope: CoroutineScope): List<UserGoalStat>? {
        // The token is read at invocation, not at construction, and a null token throws
        // NullPointerException here.
        val params = GetHomeStatsUseCase.Params(token = presenter.authentication.token!!)
        return presenter.getHomeStatsUseCase(params)
    }
}
