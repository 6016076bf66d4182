/*
 * Use case that fetches a workout for a token, language and request object, passing all three to
 * the repository and returning its Either unchanged.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.domain.model.GetWorkoutRequest

class GetWorkoutUseCase constructor(private val vitaleRepository: VitaleRepository) :
    UseCase<VirtualPtResponse, GetWorkoutUseCase.Params>() {

    override suspend fun run(params: Params): Either<Error, VirtualPtResponse> {
        return vitaleRepository.getWorkout(params.token, params.language, params.getWorkoutRequest)
    }

    /**
     * The request object is forwarded without change; nothing here checks its fields.
     */
    data class Params(
        val token: String,
        val language: String,
        val getWorkoutRequest: GetWorkoutRequest
    )
}
