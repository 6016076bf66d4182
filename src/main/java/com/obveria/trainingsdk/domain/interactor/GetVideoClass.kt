/*
 * Use case that asks the repository for the video class of a given date; the date string is
 * neither parsed nor checked here.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.VideoClass

class GetVideoClass constructor(private val vitaleRepository: VitaleRepository) :
    UseCase<VideoClass, GetVideoClass.Params>() {

    override suspend fun run(params: Params): Either<Error, VideoClass> =
        vitaleRepository.getVideoClass(params.token, params.date)

    data class Params(val token: String, val date: String)
}
