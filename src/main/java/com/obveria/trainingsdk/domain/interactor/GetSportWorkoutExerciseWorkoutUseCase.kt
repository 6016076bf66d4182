/*
 * Loads a virtual PT workout from a url the caller supplies, together with a token, by forwarding
 * both to the repository.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.VirtualPtResponse

class GetSportWorkoutExerciseWorkoutUseCase(private val vitaleRepository: VitaleRepository) :UseCase<VirtualPtResponse, GetSportWorkoutExerciseWorkoutUseCase.Params>()  {
    override suspend fun run(params: Params) = vitaleRepository.getSportWorkoutExerciseWorkout(params.url, params.token)

    /**
     * Neither value is checked here, so an empty url or token reaches the repository as it is.
     */
    data class Params(
        val url: String,
        val token: String
    )
}
