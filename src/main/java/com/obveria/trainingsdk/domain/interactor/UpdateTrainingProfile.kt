/*
 * Saves a TrainingProfile through the repository and passes the token with it; the profile from
 * Params is handed over as it is, with no checks in this class.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.TrainingProfile

class UpdateTrainingProfile(private val vitaleRepository: VitaleRepository) :
    UseCase<Success, UpdateTrainingProfile.Params>() {

    override suspend fun run(params: Params) =
        vitaleRepository.updateProfile(params.token, params.profile)

    data class Params(
        val token: String,
        val profile: TrainingProfile
    )
}
