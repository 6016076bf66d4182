/*
 * Use case that looks up a video file by id through the Vimeo repository and returns its Either
 * unchanged; Params carries only the id, with no token.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VimeoRepository
import com.obveria.trainingsdk.data.dto.VimeoVideoFileDto

internal class GetVimeoVideo constructor(private val vimeoRepository: VimeoRepository) :
    UseCase<VimeoVideoFileDto, GetVimeoVideo.Params>() {

    override suspend fun run(params: Params): Either<Error, VimeoVideoFileDto> =
        vimeoRepository.getVideo(params.videoId)

    data class Params(val videoId: String)
}
