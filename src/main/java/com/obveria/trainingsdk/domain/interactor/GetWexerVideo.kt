/*
 * Use case that fetches a video file for a video id through the same repository as the plan and
 * workout calls, which, unlike the Vimeo lookup, also takes the token; the result comes back
 * unchanged.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.WexerVideoFileDto

class GetWexerVideo(private val vitaleRepository: VitaleRepository) :
    UseCase<WexerVideoFileDto, GetWexerVideo.Params>() {

    override suspend fun run(params: Params): Either<Error, WexerVideoFileDto> {
        return vitaleRepository.getWexerVideo(
            params.token,
            params.videoId,
        )
    }

    data class Params(
        val token: String,
        val videoId: String
    )
}
