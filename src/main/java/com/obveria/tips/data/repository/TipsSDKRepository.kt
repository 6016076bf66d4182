package com.obveria.tips.data.repository

import com.obveria.tips.BuildConfig
import com.obveria.tips.data.dto.LoginRequestDto
import com.obveria.tips.data.dto.SaveSelectedTipCategoriesRequestDto
import com.obveria.tips.data.entity.LoginResponse
import com.obveria.tips.data.entity.QuizLink
import com.obveria.tips.data.entity.TipCategory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TipsSDKRepository : ITipsSDKRepository {

    /**
     * Assigned exactly once in init and read by every method.
     */
    private var tipsSDKApi: TipsSDKApi

    init {
        val logging = HttpLoggingInterceptor()
        logging.apply {
            //BASIC keeps credentials and auth tokens out of the log
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        // Relative endpoint paths in TipsSDKApi resolve against BuildConfig.API_URL, and Gson
        // converts JSON bodies to and from the DTO classes.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()


        tipsSDKApi = retrofit.create(TipsSDKApi::class.java)
    }

    override suspend fun login(user: String, pass: String): LoginResponse? {
        // Here an exception returns null without printing a stack trace, unlike the category and
        // quiz-link calls.
        return try {
            tipsSDKApi.login(LoginRequestDto(user, pass))?.toDomain()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getTipCategories(token: String, locale: String, memberId: String): List<TipCategory>? {
        return try {
            // The header needs the full value, so the scheme is added here; a null body yields
            // null rather than an empty list.
            tipsSDKApi.getTipCategories("Bearer $token", locale, memberId)?.map { it.toDomain() }
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getTipCategoryQuizLink(token: String, locale: String, memberId: String, categoryId: Int) : QuizLink? {
        return try {
            tipsSDKApi.getTipCategoryQuizLink("Bearer $token", locale, memberId, categoryId)?.toDomain()
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getSelectedTipCategories(token: String, locale: String, memberId: String): List<TipCategory>? {
        return try {
            tipsSDKApi.getSelectedTipCategories("Bearer $token", locale, memberId)?.map { it.toDomain() }
        } catch (e : Exception) {
            null
        }
    }

    override suspend fun saveSelectedTipCategories(
        token: String,
        locale: String,
        memberId: String,
        selectedCategories: List<TipCategory>
    ): List<TipCategory>? {
        return try {
            // Only the ids of the selected categories are sent, and the method returns the
            // server's response list rather than its input.
            val ids = selectedCategories.map { it.id }
            tipsSDKApi.saveSelectedTipCategories("Bearer $token", locale, memberId,  SaveSelectedTipCategoriesRequestDto(ids))?.map { it.toDomain() }
        } catch (e : Exception) {
            null
        }
    }
}
