/*
 * Fetches the user's goal stats for a token through the repository's home stats call, as a
 * nullable list of UserGoalStat.
 */
package com.obveria.lonvital.features.stats.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository
import com.obveria.lonvital.features.stats.model.UserGoalStat

class GetHomeStatsUseCase(private val repository: IRepository) :
    UseCase<List<UserGoalStat>?, GetHomeStatsUseCase.Params>() {
    override suspend fun run(params: Params) = repository.getHomeStats(params.token)

    data class Params(val token: String)
}
