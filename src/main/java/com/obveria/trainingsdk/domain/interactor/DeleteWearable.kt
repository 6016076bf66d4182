/*
 * Forwards a member id and a wearable slug to the repository's deletion call and returns the
 * repository's Either result without mapping it.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository

class DeleteWearable(private val vitaleRepository: VitaleRepository): UseCase<Success, DeleteWearable.Params>() {
    override suspend fun run(params: Params): Either<Error, Success> = vitaleRepository.deleteWearable(
        params.memberId, params.slug)

    /**
     * The two fields go to the repository in declared order, memberId then slug.
     */
    data class Params(
        val memberId: String,
        val slug: String
    )
}
