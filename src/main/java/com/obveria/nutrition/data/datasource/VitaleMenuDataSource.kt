package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.dto.WeeklyMenuDto
import com.obveria.nutrition.domain.model.WeeklyMenu
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.gson.gson

/**
 * Concrete implementation of [MenuDataSource] interface that obtain data from a
 * concrete data source for the vitale application, it also symbolizes the data
 * layer of the clean application.
 */
class VitaleMenuDataSource(private val applicationAuthToken: ApplicationAuthToken) :
    MenuDataSource {

    private companion object {
        private const val GET_WEEKLY_MENU_URL = "api/v1.0/week-menu"
        private const val GET_ALTERNATIVE_INTAKE_URL = "api/v1.0/intakes"
    }

    /**
     * The ktor HTTP client instance to call api's rest.
     */
    private val client = HttpClient(Android) {
        install(Auth) {
            lateinit var token: String
            bearer {
                sendWithoutRequest { true }
                loadTokens {
                    token = applicationAuthToken.token!!
                    BearerTokens(token, token)
                }
            }
        }
        install(ContentNegotiation) {
            gson {
                setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }
        install(Logging) {
            logger = Logger.DEFAULT
            level = LogLevel.ALL
            // Keep the bearer token out of the logs.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
    }

    /**
     * Function used to complete the ktor request url with the [path].
     */
    private fun HttpRequestBuilder.apiUrl(path: String) {
        url {
            takeFrom(NutritionConfig.BASE_URL)
            encodedPath = path
        }
    }

    /***** HTTP CALLS *****/

    /**
     * @see [MenuDataSource.getWeeklyMenu]
     */
    override suspend fun getWeeklyMenu(
        memberId: String
    ): Either<Error, WeeklyMenu> {
        return execute {
            val dto = client.get {
                apiUrl("$GET_WEEKLY_MENU_URL/$memberId")
                contentType(ContentType.Application.Json)
            }.body<WeeklyMenuDto>()
            dto.toDomain()
        }
    }

    /**
     * @see [MenuDataSource.getAlternativeIntake]
     */
    override suspend fun getAlternativeIntake(
        userId: String,
        dayNum: Int,
        intakeId: Long,
        dishOrderId: Long
    ): Either<Error, WeeklyMenu> {
        TODO("Not yet implemented")
    }

}
