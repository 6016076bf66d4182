/*
 * Use case that fetches a training plan from a caller-supplied URL, passing Params unchanged to
 * the repository and returning its Either as is.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.VirtualPtResponse

internal class GetTrainingPlanUseCase constructor(private val vitaleRepository: VitaleRepository) :
    UseCase<VirtualPtResponse, GetTrainingPlanUseCase.Params>() {

    override suspend fun run(params: Params): Either<Error, VirtualPtResponse> =
        vitaleRepository.getTrainingPlan(params.url, params.token)

    /**
     * The repository takes url before token.
     */
    data class Params(val url: String, val token: String)

}
