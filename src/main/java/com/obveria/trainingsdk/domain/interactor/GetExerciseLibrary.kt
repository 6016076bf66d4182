/*
 * Fetches the exercise library by passing a token and a language straight to the repository and
 * returning its response.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.legacy.api.model.LibraryExercisesResponse

class GetExerciseLibrary(private val vitaleRepository: VitaleRepository) : UseCase<LibraryExercisesResponse, GetExerciseLibrary.Params>() {
    /**
     * The return type is inferred from the repository call and must match the type run declares in
     * UseCase for this override to compile.
     */
    override suspend fun run(params: Params) = vitaleRepository.getExerciseLibrary(params.token, params.language)

    data class Params(
        val token: String,
        val language: String
    )
}
