/*
 * Use case whose run passes the token from Params to getTrainingConfigurationClasses on the
 * repository and returns that result unchanged, typed for a list of TrainingClass.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.TrainingClass

class GetTrainingConfigurationActivities(private val repository: VitaleRepository) :
    UseCase<List<TrainingClass>, GetTrainingConfigurationActivities.Params>() {

    override suspend fun run(params: Params) = repository.getTrainingConfigurationClasses(params.token)

    data class Params(val token: String)
}
