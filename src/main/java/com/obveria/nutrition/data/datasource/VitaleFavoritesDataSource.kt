/*
 * Sends favorite-meal requests for a member to a remote REST API through Ktor. One HttpClient is
 * built per instance and shared by every call; it attaches a bearer token taken from
 * applicationAuthToken, serializes JSON with Gson and logs traffic. toggleFavorite builds the URL
 * from the configured base plus a path, posts a JSON body holding both ids, and returns whatever
 * execute makes of the call as an Either.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.dto.AddDishFavoritesRequest
import com.obveria.nutrition.data.dto.Favorites
import com.obveria.nutrition.data.dto.ToggleFavoriteParamsDto
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.gson.gson

class VitaleFavoritesDataSource(
    private val applicationAuthToken: ApplicationAuthToken
) : FavoritesDataSource {
    private val client = HttpClient(Android) {
        install(Auth) {
            lateinit var token: String
            bearer {
                // Attaches the Authorization header to every request up front, rather than waiting
                // for the server to answer with a 401 challenge.
                sendWithoutRequest { true }
                loadTokens {
                    // The same application token serves as access and refresh token
                    token = applicationAuthToken.token!!
                    BearerTokens(token, token)
                }
            }
        }
        install(ContentNegotiation) {
            gson {
                // The quoted T and Z are literal characters in the pattern, not format symbols.
                setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }
        install(Logging) {
            logger = Logger.DEFAULT
            level = LogLevel.ALL
            // LogLevel.ALL logs headers and bodies, so the Authorization value is masked to keep
            // the token out of logs.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
    }

    /**
     * takeFrom resets the whole URL to the base, then encodedPath replaces that base's path, so
     * any path in BASE_URL is dropped in favor of the given one.
     */
    private fun HttpRequestBuilder.apiUrl(path: String) {
        url {
            takeFrom(NutritionConfig.BASE_URL)
            encodedPath = path
        }
    }

    override suspend fun getFavorites(userId: String): Either<Error, List<Favorites>> {
        TODO("Not yet implemented")
    }

    override suspend fun toggleFavorite(
        memberId: Long,
        mealId: Long
    ): Either<Error, Any> {
        return execute {
            client.post {
                // For memberId 5 and mealId 9 this becomes api/v1.0/users/5/favorite-meals/9; both
                // ids are sent again in the body.
                apiUrl("$GET_FAVORITES_URL/$memberId/favorite-meals/$mealId")
                contentType(ContentType.Application.Json)
                setBody(
                    ToggleFavoriteParamsDto(
                        memberId = memberId,
                        mealId = mealId
                    )
                )
                // A non-2xx status then throws instead of returning a response.
                expectSuccess = true
            }
        }
    }

    override suspend fun addToFavorites(
        userId: String,
        dish: AddDishFavoritesRequest
    ): Either<Error, Any> {
        TODO("Not yet implemented")
    }

    override suspend fun removeFromFavorites(
        userId: String,
        dishId: Long
    ): Either<Error, Any> {
        TODO("Not yet implemented")
    }

    private companion object {
        private const val GET_FAVORITES_URL = "api/v1.0/users"
    }
}
