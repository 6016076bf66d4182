/*
 * Wraps the repository's profile save as a UseCase: run passes every Params field, in declaration
 * order, to repository.saveProfile and returns its Boolean? result.
 */
package com.obveria.lonvital.features.profile.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository

class SaveProfileUseCase(private val repository: IRepository) :
    UseCase<Boolean?, SaveProfileUseCase.Params>() {
    override suspend fun run(params: Params) =
        repository.saveProfile(
            params.token,
            params.name,
            params.lastName,
            params.gender,
            params.dob,
            params.weight,
            params.height,
            params.activityLevel
        )

    /**
     * Weight, height and activity level may be null; token, names, gender and date of birth must
     * always be given.
     */
    data class Params(
        val token: String,
        val name: String,
        val lastName: String,
        val gender: Int,
        val dob: String,
        val weight: Double?,
        val height: Int?,
        val activityLevel: Int?
    )
}
