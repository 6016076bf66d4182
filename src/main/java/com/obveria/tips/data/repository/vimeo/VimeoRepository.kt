package com.obveria.tips.data.repository.vimeo

import com.obveria.tips.BuildConfig
import com.obveria.tips.data.entity.GetVimeoVideosResponse

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VimeoRepository : IVimeoRepository {
    private var vimeoApi: VimeoApi

    init {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // BODY level also logs headers, so without this the bearer token would be printed.
        logging.redactHeader("Authorization")

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.VIMEO_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()

        vimeoApi = retrofit.create(VimeoApi::class.java)
    }

    override suspend fun getVideos(
        token: String,
        vimeoType: String,
        channel: String
    ): GetVimeoVideosResponse? {
        return try {
            // Only "folder" is rewritten, to "folders"; every other type is sent unchanged.
            val response = vimeoApi.getVideos("Bearer $token", if(vimeoType == "folder") "folders" else vimeoType, channel)
            response?.toDomain()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
