/*
 * Retrieves the sport workouts for one training date and language by forwarding all three Params
 * fields to the repository unchanged.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.SportWorkouts
import java.util.Date

class GetSportsWorkoutUseCase(private val vitaleRepository: VitaleRepository): UseCase<SportWorkouts, GetSportsWorkoutUseCase.Params>() {
    /**
     * The arguments go in the order token, language, trainingDate, which matches the order of the
     * repository method's parameters.
     */
    override suspend fun run(params: Params)= vitaleRepository.getSportWorkout(params.token, params.language, params.trainingDate)

    data class Params(
        val token: String,
        val language: String,
        val trainingDate: Date
    )
}
