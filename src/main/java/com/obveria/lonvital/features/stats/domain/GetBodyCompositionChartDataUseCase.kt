/*
 * Fetches body composition chart data as a nullable JSON array by passing a token, day range and
 * data type straight to the repository, with no processing of its own.
 */
package com.obveria.lonvital.features.stats.domain

import com.google.gson.JsonArray
import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository

class GetBodyCompositionChartDataUseCase(private val repository: IRepository):
    UseCase<JsonArray?, GetBodyCompositionChartDataUseCase.Params>() {

    override suspend fun run(params: Params): JsonArray? {
        return repository.getBodyCompositionChartData(params.token, params.dayRange, params.dataType)
    }

    /**
     * All three inputs are plain strings that reach the repository unchecked.
     */
    data class Params(val token: String, val dayRange: String, val dataType: String)
}
