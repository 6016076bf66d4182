/*
 * Retrofit turns this interface into HTTP requests, so each data-source method becomes one call
 * against the base URL given to the Retrofit builder. Login posts its body. The other four calls
 * put locale and memberId into a versioned path and send the token unchanged as the Authorization
 * header. The favorite categories share one path, which is read with GET and written with POST.
 */
package com.obveria.tips.data.repository

import com.obveria.tips.data.dto.LoginRequestDto
import com.obveria.tips.data.dto.LoginResponseDto
import com.obveria.tips.data.dto.QuizLinkDto
import com.obveria.tips.data.dto.SaveSelectedTipCategoriesRequestDto
import com.obveria.tips.data.dto.TipCategoryDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Because this interface extends ITipsSDKDataSource, the proxy from Retrofit can serve directly as
 * the data source, and the annotations on each override drive how the request is built.
 */
interface TipsSDKApi : ITipsSDKDataSource {
    /**
     * Unlike the other calls, this path has no version or locale prefix and sends no Authorization
     * header.
     */
    @POST("login")
    override suspend fun login(@Body body: LoginRequestDto): LoginResponseDto?

    @GET("v1.0/{locale}/member/{memberId}/categories")
    override suspend fun getTipCategories(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("memberId") memberId: String
    ): List<TipCategoryDto>?

    @GET("v1.0/{locale}/member/{memberId}/categories/{categoryId}/quiz-link")
    override suspend fun getTipCategoryQuizLink(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("memberId") memberId: String,
        @Path("categoryId") categoryId: Int,
    ): QuizLinkDto?

    @GET("v1.0/{locale}/member/{memberId}/favorite-categories")
    override suspend fun getSelectedTipCategories(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("memberId") memberId: String,
    ): List<TipCategoryDto>?

    @POST("v1.0/{locale}/member/{memberId}/favorite-categories")
    override suspend fun saveSelectedTipCategories(
        @Header("Authorization") token: String,
        @Path("locale") locale: String,
        @Path("memberId") memberId: String,
        @Body body: SaveSelectedTipCategoriesRequestDto
    ): List<TipCategoryDto>?
}
