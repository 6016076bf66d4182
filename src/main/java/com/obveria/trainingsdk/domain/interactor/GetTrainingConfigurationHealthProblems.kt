/*
 * Wraps one repository call as a use case: the token and language in Params go straight to the
 * repository, and its Either result is returned unchanged.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem

class GetTrainingConfigurationHealthProblems constructor(private val vitaleRepository: VitaleRepository) :
    UseCase<List<TrainingConfigurationHealthProblem>, GetTrainingConfigurationHealthProblems.Params>() {

    /**
     * The repository method is named for pathologies and takes token first, then language, both as
     * given in Params.
     */
    override suspend fun run(params: Params): Either<Error, List<TrainingConfigurationHealthProblem>> =
        vitaleRepository.getTrainingConfigurationPathologies(
            params.token,
            params.language
        )

    data class Params(
        val token: String,
        val language: String
    )
}
