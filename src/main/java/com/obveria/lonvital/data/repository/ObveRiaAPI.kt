/*
 * Declares the HTTP endpoints behind IDataSource as a Retrofit service, so Retrofit can generate
 * the data source implementation straight from these annotations. Each method is a suspend call
 * whose relative path is resolved against the base URL of the Retrofit instance that creates it,
 * with bodies and responses handled by that instance's converter. Every call except userLogin
 * sends the token unchanged in the Authorization header, so any scheme prefix must already be part
 * of the token string. The same user/data path is read with GET and written with PUT.
 */
package com.obveria.lonvital.data.repository

import com.google.gson.JsonArray
import com.obveria.lonvital.data.dto.CheckUserDataResponseDto
import com.obveria.lonvital.data.dto.ConfigurationGetModulesResponseDto
import com.obveria.lonvital.data.dto.GetActivityLevelForTrainingSDKResponseDto
import com.obveria.lonvital.data.dto.GetBodyCompositionResponseDto
import com.obveria.lonvital.data.dto.GetDailyTipResponseDto
import com.obveria.lonvital.data.dto.SaveProfileRequestDto
import com.obveria.lonvital.data.dto.UserDataResponseDto
import com.obveria.lonvital.data.dto.UserLoginRequestDto
import com.obveria.lonvital.data.dto.UserLoginResponseDto
import com.obveria.lonvital.data.dto.VoidResponseDto
import com.obveria.lonvital.features.stats.model.UserGoalStat
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The methods return plain bodies rather than Response wrappers, so Retrofit resumes each suspend
 * call with the converted body on a 2xx status and throws HttpException otherwise; failures reach
 * the caller as exceptions. A null day given to getBodyComposition leaves the day query parameter
 * out of the URL. getBodyCompositionChartData hands back the raw JsonArray without mapping it to a
 * DTO.
 */
interface ObveRiaAPI : IDataSource {

    //region User login
    @POST("advanced/login")
    override suspend fun userLogin(
        @Body body: UserLoginRequestDto
    ): UserLoginResponseDto
    //endregion

    //region Check user data
    @GET("user/data/check")
    override suspend fun checkUserData(
        @Header("Authorization") token: String
    ): CheckUserDataResponseDto
    //endregion

    //region Configuration get modules
    @GET("module-info")
    override suspend fun getConfigurationModules(
        @Header("Authorization") token: String
    ): List<ConfigurationGetModulesResponseDto>
    //endregion

    //region Get body composition
    @GET("stat/get-body-composition")
    override suspend fun getBodyComposition(
        @Header("Authorization") token: String,
        @Query("day") day: String?
    ): List<GetBodyCompositionResponseDto>
    //endregion

    //region Get home stats
    @GET("stat/get-activity")
    override suspend fun getHomeStats(
        @Header("Authorization") token: String
    ): List<UserGoalStat>
    //endregion

    //region User data
    @GET("user/data")
    override suspend fun getUserData(
        @Header("Authorization") token: String
    ): UserDataResponseDto
    //endregion

    //region Profile save
    @PUT("user/data")
    override suspend fun saveProfile(
        @Header("Authorization") token: String,
        @Body body: SaveProfileRequestDto
    ): VoidResponseDto
    //endregion

    //region Body composition charts data
    @GET("stat/get-body-composition/chart-data")
    override suspend fun getBodyCompositionChartData(
        @Header("Authorization") token: String,
        @Query("dayRange") dayRange: String,
        @Query("dataType") dataType: String
    ): JsonArray
    //endregion

    //region Daily tip
    @GET("tip/get-daily")
    override suspend fun getDailyTip(
        @Header("Authorization") token: String,
        @Query("locale") locale: String
    ): GetDailyTipResponseDto

    //endregion

    //region Activity Level
    @GET("user/data/get-activity-level")
    override suspend fun getActivityLevelForTrainingSDK(
        @Header("Authorization") token: String
    ): GetActivityLevelForTrainingSDKResponseDto
    //endregion
}
