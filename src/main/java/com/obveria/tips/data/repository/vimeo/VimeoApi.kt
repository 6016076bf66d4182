/*
 * A Retrofit binding that implements the data source with a GET for videos under a type and
 * channel path.
 */
package com.obveria.tips.data.repository.vimeo

import com.obveria.tips.data.dto.GetVimeoVideosResponseDto

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface VimeoApi : IVimeoDataSource {
    /**
     * The token goes verbatim into the Authorization header, and only page 1 is ever requested.
     */
    @GET("me/{vimeoType}/{channel}/videos?page=1")
    override suspend fun getVideos(@Header("Authorization") token: String, @Path("vimeoType") vimeoType: String, @Path("channel") channel: String): GetVimeoVideosResponseDto?
}
