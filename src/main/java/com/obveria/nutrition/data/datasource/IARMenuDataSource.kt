/*
 * Fetches a user's weekly menu and asks the menu API to replace a dish, turning each JSON reply
 * into a domain WeeklyMenu. Both calls build their URL with apiUrl, send the auth token as a
 * JWTTOKEN cookie, and run request plus parsing inside execute, which turns thrown exceptions into
 * Either.Left. Each instance owns one HttpClient shared by both calls.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.dto.AlternativeIntakeDto
import com.obveria.nutrition.data.dto.WeeklyMenuDto
import com.obveria.nutrition.domain.model.WeeklyMenu
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.takeFrom

class IARMenuDataSource(private val applicationAuthToken: ApplicationAuthToken) : MenuDataSource {

    private val client: HttpClient = HttpClient(Android, IARMenuDataSourceClientClosure)

    /**
     * Resets the URL to BASE_URL, then appends the endpoint to its path as already-encoded text,
     * so endpoint constants hold only the part after the base URL.
     */
    private fun HttpRequestBuilder.apiUrl(endpoint: String) {
        url {
            takeFrom(NutritionConfig.BASE_URL)
            appendEncodedPathSegments(endpoint)
        }
    }

    /**
     * Runs f and wraps its result in Right; any Exception, including network and deserialisation
     * failures, becomes Left carrying only the exception message.
     */
    private suspend fun <R> execute(f: suspend () -> R): Either<Error, R> {
        return try {
            Either.Right(f())
        } catch (e: Exception) {
            Either.Left(Error(e.message))
        }
    }

    override suspend fun getWeeklyMenu(userId: String): Either<Error, WeeklyMenu> {
        val res = execute {
            val statement = client.get {
                apiUrl(GET_WEEKLY_MENU)
                // The token is read at each request, so a value changed between calls is sent on
                // the next one.
                header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
                contentType(ContentType.Application.Json)
                parameter(
                    "UserId", userId
                )
                parameter(
                    "Language", NutritionConfig.api_language
                )
            }
            statement.body<List<WeeklyMenuDto>>()
        }
        return when (res) {
            is Either.Left -> Either.Left(res.error)
            is Either.Right -> try {
                // Only the first menu of the reply is kept; an empty list makes first() throw,
                // which lands here and yields an Error without a message.
                Either.Right(res.success.first().toDomain())
            } catch (e: Exception) {
                e.printStackTrace()
                Either.Left(Error())
            }
            else -> Either.Left(Error())
        }
    }

    override suspend fun getAlternativeIntake(
        userId: String, dayNum: Int, intakeId: Long, dishOrderId: Long
    ): Either<Error, WeeklyMenu> {
        try {
            val res = execute {
                val statement = client.patch {
                    apiUrl(GET_ALTERNATIVE_INTAKE)
                    header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
                    contentType(ContentType.Application.Json)
                    setBody(
                        AlternativeIntakeDto(
                            userId, dayNum, intakeId, dishOrderId, NutritionConfig.api_language
                        )
                    )
                }
                val apiResponse = statement.body<List<WeeklyMenuDto>>()
                apiResponse.map {
                    // Here an empty reply makes first() throw inside execute, so unlike
                    // getWeeklyMenu the Left carries the exception message.
                    it.toDomain()
                }.first()
            }
            return res
        } catch (e: Exception) {
            e.printStackTrace()
            return Either.Left(Error(e.message))
        }
    }

    private companion object {
        const val GET_WEEKLY_MENU = "api/menu"
        const val GET_ALTERNATIVE_INTAKE = "api/menu/dish/replace"
    }
}
