package com.obveria.lonvital.data.repository

import com.google.gson.JsonArray
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.data.model.ModuleConfiguration
import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.data.model.UserLoginResponse
import com.obveria.lonvital.features.stats.model.UserGoalStat

interface IRepository {

    //region User login
    suspend fun userLogin(
        username: String,
        password: String
    ): UserLoginResponse?
    //endregion

    //region Check user data
    suspend fun checkUserData(
        token: String
    ): Boolean?
    //endregion

    //region Configuration get modules
    suspend fun configurationGetModules(
        token: String
    ): List<ModuleConfiguration>?
    //endregion

    //region Get body composition
    suspend fun getBodyComposition(
        token: String,
        day: String? = null
    ): List<BodyComposition>?
    //endregion

    //region Get home stats
    suspend fun getHomeStats(
        token: String
    ): List<UserGoalStat>?
    //endregion

    //region User data
    suspend fun getUserData(
        token: String
    ): User?
    //endregion

    //region Profile save
    suspend fun saveProfile(
        token: String,
        name: String?,
        lastName: String?,
        gender: Int,
        dob: String?,
        weight: Double?,
        height: Int?,
        activityLevel: Int?
    ): Boolean?
    //endregion

    //region Body composition charts data
    suspend fun getBodyCompositionChartData(
        token: String,
        dayRange: String,
        dataType: String
    ): JsonArray?
    //endregion

    //region Daily tip
    suspend fun getDailyTip(
        token: String,
        locale: String
    ): String?
    //endregion


    //region Activity Level
    suspend fun getActivityLevelForTrainingSDK(
        token: String
    ): Int

    //endregion
}
