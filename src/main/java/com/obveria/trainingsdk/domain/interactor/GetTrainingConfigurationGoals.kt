/*
 * Loads the training configuration goals as a list for the given language, in the same way as the
 * equipment use case but through the repository's goals call.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal

class GetTrainingConfigurationGoals(private val vitaleRepository: VitaleRepository) : UseCase<List<TrainingConfigurationGoal>, GetTrainingConfigurationGoals.Params>() {
    /**
     * The token and language are passed in the same order as they are declared in Params.
     */
    override suspend fun run(params: Params) = vitaleRepository.getTrainingConfigurationGoals(params.token, params.language)

    data class Params(
        val token: String,
        val language: String
    )
}
