/*
 * Gets stats for a time range that a filter string selects, by forwarding the token and the filter
 * to the repository.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.legacy.api.model.StatsResponse

class GetStatsByTimeRangeUseCase(private val repository: VitaleRepository) : UseCase<StatsResponse, GetStatsByTimeRangeUseCase.Params>() {
    override suspend fun run(params: Params) = repository.getStatsByTimeRange(params.token, params.filter)

    /**
     * The filter is plain text, and this class does not check it.
     */
    data class Params(val token: String, val filter: String)
}
