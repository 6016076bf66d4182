/*
 * Use case that fetches the weekly training days for a token and language, forwarding both to the
 * repository's weekly plan call and returning its Either unchanged.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay

class GetWeeklyTraining constructor(private val vitaleRepository: VitaleRepository) :
    UseCase<List<WeeklyTrainingDay>, GetWeeklyTraining.Params>() {

    override suspend fun run(params: Params): Either<Error, List<WeeklyTrainingDay>> =
        vitaleRepository.getWeeklyPlan(params.token, params.language)

    data class Params(
        val token: String,
        val language: String
    )
}
