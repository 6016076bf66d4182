/*
 * Fetches, adds and removes a user's favorite dishes over HTTP through one Ktor client that each
 * instance builds once. Each request method builds its URL with apiUrl, sends the auth cookie read
 * from applicationAuthToken at call time, and runs inside execute, which produces the Either
 * result. The client keeps server-set cookies between calls, converts bodies to and from JSON with
 * Gson, and logs all traffic with the Cookie header masked.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.Success
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.dto.AddDishFavoritesRequest
import com.obveria.nutrition.data.dto.Favorites
import com.obveria.nutrition.data.dto.RemoveFromFavoritesRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.takeFrom
import io.ktor.serialization.gson.gson

class IARFavoritesDataSource(
    private val applicationAuthToken: ApplicationAuthToken,
) : FavoritesDataSource {
    /**
     * All requests from this instance share this client, so cookies held in
     * AcceptAllCookiesStorage carry over to later calls.
     */
    private val client = HttpClient(Android) {
        install(HttpCookies) {
            storage = AcceptAllCookiesStorage()
        }
        install(ContentNegotiation) {
            gson {
                // The quoted 'Z' is a literal letter, not a zone offset, so Gson formats and
                // parses Date fields without reading any time zone from the text.
                setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }
        install(Logging) {
            logger = Logger.DEFAULT
            // ALL logs headers and bodies, so the sanitizer below masks only the Cookie value
            // while request bodies still reach the log.
            level = LogLevel.ALL
            // The Cookie header carries the JWT token
            sanitizeHeader { header -> header == HttpHeaders.Cookie }
        }
    }

    override suspend fun getFavorites(userId: String): Either<Error, List<Favorites>> = execute {
        client
            .request {
                apiUrl(GET_FAVORITES)
                // The token is read on every request, so a new value in applicationAuthToken is
                // used on the next call.
                header("Cookie", "JWTTOKEN=" + applicationAuthToken.IARCookie)
                contentType(ContentType.Application.Json)
                // The user and language go in the query string, e.g. UserId=42 is appended as
                // ?UserId=42.
                parameter("UserId", userId)
                parameter("Language", NutritionConfig.api_language)
                method = HttpMethod.Get
            }
            .body<List<Favorites>>()
    }

    override suspend fun toggleFavorite(
        memberId: Long,
        mealId: Long
    ): Either<Error, Success> {
        TODO("Not yet implemented")
    }

    override suspend fun addToFavorites(
        userId: String,
        dish: AddDishFavoritesRequest,
    ): Either<Error, Any> =
        execute {
            client
                .request {
                    apiUrl(ADD_TO_FAVORITES)
                    header("Cookie", "JWTTOKEN=" + applicationAuthToken.IARCookie)
                    contentType(ContentType.Application.Json)
                    setBody(dish)
                    // With expectSuccess set, a non-2xx status throws inside execute instead of
                    // returning a response.
                    expectSuccess = true
                    method = HttpMethod.Post
                }
        }

    override suspend fun removeFromFavorites(
        userId: String,
        dishId: Long,
    ): Either<Error, Any> =
        execute {
            client
                .request {
                    apiUrl(REMOVE_FROM_FAVORITES)
                    header("Cookie", "JWTTOKEN=" + applicationAuthToken.IARCookie)
                    contentType(ContentType.Application.Json)
                    // This DELETE sends its JSON body built from userId and dishId.
                    setBody(RemoveFromFavoritesRequest(userId, dishId))
                    expectSuccess = true
                    method = HttpMethod.Delete
                }
        }

    /**
     * takeFrom replaces the builder's whole URL with the base, then appendEncodedPathSegments
     * splits the path on '/', so "api/favorite-dish/add" adds three segments after the base path
     * without re-encoding them.
     */
    private fun HttpRequestBuilder.apiUrl(path: String) =
        url {
            takeFrom(NutritionConfig.BASE_URL)
            appendEncodedPathSegments(path)
        }

    private companion object {
        /**
         * The paths have no leading slash because apiUrl appends them as segments.
         */
        const val GET_FAVORITES = "api/favorite-dish"
        const val ADD_TO_FAVORITES = "api/favorite-dish/add"
        const val REMOVE_FROM_FAVORITES = "api/favorite-dish/delete"
    }
}
