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

interface IDataSource {

    //region Check user data
    suspend fun checkUserData(token: String): CheckUserDataResponseDto
    //endregion

    //region Configuration get modules
    suspend fun getConfigurationModules(token: String): List<ConfigurationGetModulesResponseDto>
    //endregion

    //region User login
    suspend fun userLogin(body: UserLoginRequestDto): UserLoginResponseDto
    //endregion

    //region Get body composition
    suspend fun getBodyComposition(
        token: String,
        day: String?
    ): List<GetBodyCompositionResponseDto>
    //endregion

    //region Get home stats
    suspend fun getHomeStats(token: String): List<UserGoalStat>
    //endregion

    //region User data
    suspend fun getUserData(token: String): UserDataResponseDto
    //endregion

    //region Profile save
    suspend fun saveProfile(
        token: String,
        body: SaveProfileRequestDto
    ): VoidResponseDto
    //endregion

    //region Body composition charts data
    suspend fun getBodyCompositionChartData(
        token: String,
        dayRange: String,
        dataType: String
    ): JsonArray

    //endregion

    //region Daily tip
    suspend fun getDailyTip(
        token: String,
        locale: String
    ): GetDailyTipResponseDto
    //endregion

    //region Activity Level
    suspend fun getActivityLevelForTrainingSDK(
        token: String
    ): GetActivityLevelForTrainingSDKResponseDto

    //endregion
}
