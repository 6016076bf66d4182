/*
 * Marks one sport workout as completed through the repository, passing token, language and workout
 * id in that order; the result type is Boolean rather than Success.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository

class SetSportWorkoutAsCompletedUseCase(private val vitaleRepository: VitaleRepository) :
    UseCase<Boolean, SetSportWorkoutAsCompletedUseCase.Params>() {

    override suspend fun run(params: Params) = vitaleRepository.setSportWorkoutAsCompleted(
        params.token, params.language, params.workoutId,
    )

    data class Params(val token: String, val language: String, val workoutId: Int)
}
