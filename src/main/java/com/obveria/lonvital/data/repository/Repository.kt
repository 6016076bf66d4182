package com.obveria.lonvital.data.repository

import com.google.gson.JsonArray
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.dto.SaveProfileRequestDto
import com.obveria.lonvital.data.dto.UserLoginRequestDto
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.data.model.ModuleConfiguration
import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.data.model.UserLoginResponse
import com.obveria.lonvital.features.stats.model.UserGoalStat
import retrofit2.HttpException

/**
 * authentication is shared state: its email and password feed each re-login, and its token is
 * overwritten after a successful one.
 */
class Repository(
    private val dataSource: IDataSource,
    private val authentication: Authentication
) : IRepository {

    /**
     * Each exception is printed first, then only a 401 leads to re-login; any other failure falls
     * through to the final return null.
     */
    override suspend fun configurationGetModules(token: String): List<ModuleConfiguration>? {
        try {
            return dataSource.getConfigurationModules(token).map { it.toDomain() }
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException && exception.code() == 401) {
                val email = authentication.email
                val password = authentication.password

                if (email == null || password == null) {
                    return null
                }

                // userLogin catches its own errors and returns null, so a rejected or failed login
                // ends the retry here.
                val userLoginResponse = userLogin(email, password) ?: return null

                // Storing the token before the retry means later callers that read
                // authentication.token get the refreshed value.
                authentication.token = userLoginResponse.token

                // The retry calls this same method with the new token rather than repeating the
                // data source call inline.
                return configurationGetModules(userLoginResponse.token)
            }
        }

        return null
    }

    /**
     * No 401 handling here, since this is the call the other methods use to recover; every
     * exception, including bad credentials, becomes null.
     */
    override suspend fun userLogin(username: String, password: String): UserLoginResponse? {
        try {
            return dataSource.userLogin(UserLoginRequestDto(username, password)).toDomain()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return null
    }

    /**
     * Follows the same 401 re-login pattern as configurationGetModules.
     */
    override suspend fun getUserData(token: String): User? {
        try {
            return dataSource.getUserData(token).toDomain()
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException && exception.code() == 401) {
                val email = authentication.email
                val password = authentication.password

                if (email == null || password == null) {
                    return null
                }

                val userLoginResponse = userLogin(email, password) ?: return null

                authentication.token = userLoginResponse.token

                return getUserData(userLoginResponse.token)
            }
        }

        return null
    }

    /**
     * Returns true only for a 2xx status, false for a null response or any other status, and null
     * when the call throws.
     */
    override suspend fun saveProfile(
        token: String,
        name: String?,
        lastName: String?,
        gender: Int,
        dob: String?,
        weight: Double?,
        height: Int?,
        activityLevel: Int?
    ): Boolean? {
        try {
            val response =
                dataSource.saveProfile(
                    token, SaveProfileRequestDto(
                        name,
                        lastName,
                        gender,
                        weight,
                        height,
                        dob,
                        activityLevel
                    )
                )

            // A status such as 400 gives false, while 204 gives true.
            if (response != null && response.status in (200..299)) {
                return true
            }

            return false
        } catch (exception: Exception) {
            exception.printStackTrace()
            return null
        }
    }

    /**
     * Exceptions become null without being printed and without a 401 retry.
     */
    override suspend fun getHomeStats(token: String): List<UserGoalStat>? {
        try {
            return dataSource.getHomeStats(token)
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * The return type is non-null, so 1 stands in for every failure: a null response, missing
     * credentials, a failed login, or any non-401 error.
     */
    override suspend fun getActivityLevelForTrainingSDK(token: String): Int {
        try {
            return dataSource.getActivityLevelForTrainingSDK(token)?.toDomain() ?: 1
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException && exception.code() == 401) {
                val email = authentication.email
                val password = authentication.password

                if (email == null || password == null) {
                    return 1
                }

                val userLoginResponse = userLogin(email, password)

                if (userLoginResponse == null) {
                    return 1
                }

                authentication.token = userLoginResponse.token

                return getActivityLevelForTrainingSDK(userLoginResponse.token)
            }
        }

        return 1
    }

    /**
     * Yields the response's isFilled flag, or null when the response itself is null or the call
     * fails.
     */
    override suspend fun checkUserData(token: String): Boolean? {
        try {
            return dataSource.checkUserData(token)?.isFilled
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException && exception.code() == 401) {
                val email = authentication.email
                val password = authentication.password

                if (email == null || password == null) {
                    return null
                }

                val userLoginResponse = userLogin(email, password) ?: return null

                authentication.token = userLoginResponse.token

                return checkUserData(userLoginResponse.token)
            }
        }

        return null
    }

    /**
     * The locale is passed through unchanged, and the retry at the 401 branch reuses it.
     */
    override suspend fun getDailyTip(token: String, locale: String): String? {
        try {
            return dataSource.getDailyTip(token, locale)?.toDomain()
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException && exception.code() == 401) {
                val email = authentication.email
                val password = authentication.password

                if (email == null || password == null) {
                    return null
                }

                val userLoginResponse = userLogin(email, password) ?: return null

                authentication.token = userLoginResponse.token

                return getDailyTip(userLoginResponse.token, locale)
            }
        }
        return null
    }

    /**
     * day may be null and is forwarded as is; a null list from the data source maps to null rather
     * than an empty list.
     */
    override suspend fun getBodyComposition(
        token: String,
        day: String?
    ): List<BodyComposition>? {
        try {
            return dataSource.getBodyComposition(token, day)?.map { it.toDomain() }
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException && exception.code() == 401) {
                val email = authentication.email
                val password = authentication.password

                if (email == null || password == null) {
                    return null
                }

                val userLoginResponse = userLogin(email, password) ?: return null

                authentication.token = userLoginResponse.token

                return getBodyComposition(userLoginResponse.token, day)
            }
        }
        return null
    }

    /**
     * Returns the raw JsonArray from the data source with no domain conversion, keeping dayRange
     * and dataType for the retry.
     */
    override suspend fun getBodyCompositionChartData(
        token: String,
        dayRange: String,
        dataType: String
    ): JsonArray? {
        try {
            return dataSource.getBodyCompositionChartData(token, dayRange, dataType)
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException && exception.code() == 401) {
                val email = authentication.email
                val password = authentication.password

                if (email == null || password == null) {
                    return null
                }

                val userLoginResponse = userLogin(email, password) ?: return null

                authentication.token = userLoginResponse.token

                return getBodyCompositionChartData(userLoginResponse.token, dayRange, dataType)
            }
        }
        return null
    }

}
