/*
 * Use case that fetches the list of training plans for a token and language; it is internal, so
 * only this module can invoke it, and the repository's Either passes through unchanged.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.TrainingPlan

internal class GetWorkoutPlansUseCase constructor(private val vitaleRepository: VitaleRepository) :
    UseCase<List<TrainingPlan>, GetWorkoutPlansUseCase.Params>() {

    override suspend fun run(params: Params): Either<Error, List<TrainingPlan>> =
        vitaleRepository.getWorkoutPlans(params.token, params.language)

    data class Params(val token: String, val language: String)
}
