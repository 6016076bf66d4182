/*
 * A use case that fetches Vimeo videos by forwarding the params' token, type and channel to the
 * Vimeo repository and returning its nullable response unchanged.
 */
package com.obveria.tips.features.tips.domain

import com.obveria.tips.core.UseCase
import com.obveria.tips.data.entity.GetVimeoVideosResponse
import com.obveria.tips.data.repository.vimeo.VimeoRepository

class GetVimeoVideosUseCase(private val vimeoRepository: VimeoRepository) : UseCase<GetVimeoVideosResponse?, GetVimeoVideosUseCase.Params>() {
    override suspend fun run(params: Params): GetVimeoVideosResponse? {
        return vimeoRepository.getVideos(params.token, params.vimeoType, params.channel)
    }
    data class Params(val token: String, val vimeoType: String, val channel: String)
}
