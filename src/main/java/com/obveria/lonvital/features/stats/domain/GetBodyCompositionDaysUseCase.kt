/*
 * Loads body composition entries for a token from the repository; the list is nullable, so the
 * caller handles null.
 */
package com.obveria.lonvital.features.stats.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository
import com.obveria.lonvital.data.model.BodyComposition

class GetBodyCompositionDaysUseCase(private val repository: IRepository) :
    UseCase<List<BodyComposition>?, GetBodyCompositionDaysUseCase.Params>() {
    override suspend fun run(params: Params) = repository.getBodyComposition(params.token)

    data class Params(val token: String)
}
