/*
 * Declares the contract for fetching Vimeo video listings as entities rather than DTOs, or null.
 */
package com.obveria.tips.data.repository.vimeo

import com.obveria.tips.data.entity.GetVimeoVideosResponse

interface IVimeoRepository {
    suspend fun getVideos(token: String, vimeoType: String, channel: String): GetVimeoVideosResponse?
}
