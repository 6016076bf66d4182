/*
 * Declares the suspending source of raw Vimeo video listings, returning a nullable response DTO.
 */
package com.obveria.tips.data.repository.vimeo

import com.obveria.tips.data.dto.GetVimeoVideosResponseDto

interface IVimeoDataSource {
    suspend fun getVideos(token: String, vimeoType: String, channel: String): GetVimeoVideosResponseDto?
}
