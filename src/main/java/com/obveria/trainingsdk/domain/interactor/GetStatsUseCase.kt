/*
 * Gets accumulated stats from the same token and filter inputs as the time-range use case, but
 * through a different repository call and response type.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.legacy.api.model.StatsAccumulativeResponse

class GetStatsUseCase(private val repository: VitaleRepository) : UseCase<StatsAccumulativeResponse, GetStatsUseCase.Params>() {
    override suspend fun run(params: Params) = repository.getStats(params.token, params.filter)

    data class Params(val token: String, val filter: String)
}
