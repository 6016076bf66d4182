/*
 * Use case whose run passes the token from Params to VitaleRepository.getProfile and returns that
 * result unchanged, typed for a ProfileResponse.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.legacy.api.model.ProfileResponse

class GetTrainingProfileUseCase(private val repository: VitaleRepository) :
    UseCase<ProfileResponse, GetTrainingProfileUseCase.Params>() {

    override suspend fun run(params: Params) = repository.getProfile(params.token)

    data class Params(val token: String)
}
