/*
 * Use case whose run passes the token from Params to VitaleRepository.getWearables and returns the
 * repository's Either unchanged: an Error, or a list of Wearable.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.Wearable

class GetWearables(private val vitaleRepository: VitaleRepository): UseCase<List<Wearable>, GetWearables.Params>() {

    override suspend fun run(params: Params): Either<Error, List<Wearable>> = vitaleRepository.getWearables(params.token)

    data class Params(
        val token: String
    )
}
