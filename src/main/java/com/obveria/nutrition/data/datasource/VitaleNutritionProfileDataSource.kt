/*
 * Sends nutrition profiles to a remote HTTP API through one Ktor client per instance, running on
 * the Android engine, and reports each outcome as an Either instead of throwing. The client adds a
 * bearer token read from applicationAuthToken, encodes bodies with Gson and logs traffic. A
 * request builds its address with apiUrl, which puts a fixed path on NutritionConfig.BASE_URL, and
 * runs inside execute, which turns any Exception into Either.Left. createOrUpdateProfile posts the
 * profile as JSON this way.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.dto.CountryOpt
import com.obveria.nutrition.data.dto.DesiredBalanceOpt
import com.obveria.nutrition.data.dto.DishOrder
import com.obveria.nutrition.data.dto.DistributionByIntake
import com.obveria.nutrition.data.dto.ExcludedAlimentOpt
import com.obveria.nutrition.data.dto.IntermittentFasting
import com.obveria.nutrition.data.dto.LoginDto
import com.obveria.nutrition.data.dto.NutritionProfileDto
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.data.dto.PhysicalActivityOpt
import com.obveria.nutrition.data.dto.PreferenceOpt
import com.obveria.nutrition.domain.model.NutritionProfile
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.gson.gson
import java.util.concurrent.atomic.AtomicReference

class VitaleNutritionProfileDataSource(
    private val applicationAuthToken: ApplicationAuthToken
) : NutritionProfileDataSource {

    /**
     * Built once when the instance is created. Its plugins apply to every request made through
     * this data source.
     */
    private val client = HttpClient(Android) {
        install(Auth) {
            // Holds the token read in loadTokens so that the access and refresh values both come
            // from one read.
            val token = AtomicReference<String?>()
            bearer {
                // attach the token to every request without waiting for a 401 challenge
                sendWithoutRequest {
                    return@sendWithoutRequest true
                }
                loadTokens {
                    // The application token must be set before the first request. If it is null,
                    // the !! throws a NullPointerException.
                    token.set(applicationAuthToken.token!!)
                    // The same string is passed as both the access and the refresh token.
                    BearerTokens(token.get()!!, token.get()!!)
                }
            }
        }
        install(ContentNegotiation) {
            gson {
                // Dates are written and read in this pattern, with seconds, no milliseconds and a
                // literal Z suffix.
                setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }
        install(Logging, VitaleNutritionProfileDataSourceClientClosure1x3)
    }

    /**
     * takeFrom copies the scheme, host and port from BASE_URL. Setting encodedPath then replaces
     * the whole path, so any path in BASE_URL is dropped in favour of the given one.
     */
    private fun HttpRequestBuilder.apiUrl(path: String) {
        url {
            takeFrom(NutritionConfig.BASE_URL)
            encodedPath = path
        }
    }

    /**
     * Runs f and wraps its value in Right. Any Exception becomes Left(Error(message)), so an
     * exception with message "timeout" yields Left(Error("timeout")). The message may be null.
     */
    private suspend fun <R> execute(f: suspend () -> R): Either<Error, R> {
        return try {
            Either.Right(f())
        } catch (e: Exception) {
            Either.Left(Error(e.message))
        }
    }

    override suspend fun getProfile(memberId: String): Either<Error, List<NutritionProfile>> {
        return Either.Left(Error())
    }

    override suspend fun createOrUpdateProfile(profile: NutritionProfileDto): Either<Error, Any> =
        execute {
            client.post {
                apiUrl(GET_PROFILE_URL)
                contentType(ContentType.Application.Json)
                setBody(profile)
                // Makes non-2xx responses throw, and execute turns that into Left. Without this
                // line, a 4xx or 5xx response would come back as a Right holding the response.
                expectSuccess = true
            }
        }

    override suspend fun createProfile(profile: NutritionProfileToSend): Either<Error, Any> {
        TODO("Not yet implemented")
    }

    override suspend fun updateProfile(profile: NutritionProfileToSend): Either<Error, Any> {
        TODO("Not yet implemented")
    }

    override suspend fun getPhysicalActivityOpts(): Either<Error, List<PhysicalActivityOpt>> {
        TODO("Not yet implemented")
    }

    override suspend fun getCountriesOpts(): Either<Error, List<CountryOpt>> {
        TODO("Not yet implemented")
    }

    override suspend fun getDesiredBalancesOpts(): Either<Error, List<DesiredBalanceOpt>> {
        TODO("Not yet implemented")
    }

    override suspend fun getPreferencesOpts(): Either<Error, List<PreferenceOpt>> {
        TODO("Not yet implemented")
    }

    override suspend fun getDistributionsByIntake(): Either<Error, List<DistributionByIntake>> {
        TODO("Not yet implemented")
    }

    override suspend fun getDishOrders(): Either<Error, List<DishOrder>> {
        TODO("Not yet implemented")
    }

    override suspend fun getIntermittentFastingTypes(): Either<Error, List<IntermittentFasting>> {
        TODO("Not yet implemented")
    }

    override suspend fun login(
        username: String,
        password: String,
        fitnessHutUsername: String
    ): Either<Error, LoginDto> {
        TODO("Not yet implemented")
    }

    override suspend fun getExcludedAlimentsOpts(): Either<Error, List<ExcludedAlimentOpt>> {
        TODO("Not yet implemented")
    }

    private companion object {
        /**
         * A relative path that apiUrl sets on top of BASE_URL.
         */
        private const val GET_PROFILE_URL = "api/v1.0/users"
    }
}
