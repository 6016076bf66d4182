/*
 * Calls a remote nutrition HTTP API through Ktor and returns each result wrapped in Either. Every
 * method builds an HttpRequestBuilder, points it at a relative path through apiUrl, runs it on the
 * one shared client, and for reads decodes the JSON body into DTO lists. Most requests send a
 * JWTTOKEN cookie taken from applicationAuthToken.IARCookie, and only login writes that value,
 * from the TokenJwt response header. Those cookie-bearing calls therefore depend on a login having
 * succeeded earlier on the same ApplicationAuthToken. login also writes userId and clientId into
 * the shared CurrentNutritionProfile.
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
import com.obveria.nutrition.data.dto.IARLoginCredentialsDto
import com.obveria.nutrition.data.dto.IntermittentFasting
import com.obveria.nutrition.data.dto.LoginDto
import com.obveria.nutrition.data.dto.NutritionProfileDto
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.data.dto.PhysicalActivityOpt
import com.obveria.nutrition.data.dto.PreferenceOpt
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.NutritionProfile

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import org.json.JSONArray
import org.json.JSONObject

/**
 * Both constructor objects are shared and mutable. login writes into them, so other holders of the
 * same instances see the new token and profile ids.
 */
class IARNutritionProfileDataSource(
                                    private val applicationAuthToken: ApplicationAuthToken,
                                    private val currentNutritionProfile: CurrentNutritionProfile
                                    ): NutritionProfileDataSource {
    /**
     * One client per data source, built with the Android engine and
     * IARNutritionProfileDataSourceClientClosure as its configuration block, and reused by every
     * request below.
     */
    private val client = HttpClient(Android, IARNutritionProfileDataSourceClientClosure)
    /**
     * Turns a relative endpoint constant into the request URL by passing it through
     * IARNutritionProfileDataSourceApiUrlClosure, so each method names only its path.
     */
    private fun HttpRequestBuilder.apiUrl(path: String) = url(IARNutritionProfileDataSourceApiUrlClosure(path))

    /**
     * Sends GET api/user with UserId and Language query parameters. It decodes a list of
     * NutritionProfileDto and maps each one to the domain model. Exceptions that reach the outer
     * try are printed and become Either.Left, whose Error carries the exception message, which may
     * be null.
     */
    override suspend fun getProfile(userId: String): Either<Error, List<NutritionProfile>> {

        return try {
            execute {
                HttpRequestBuilder().apply {
                    header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
                    apiUrl(GET_PROFILE)
                    contentType(ContentType.Application.Json)
                    parameter("UserId", userId)
                    parameter("Language", NutritionConfig.api_language)
                    method = HttpMethod.Get
                }
                .let {
                    HttpStatement(it, client).execute()
                }
                .let {
                    // The body must be a JSON array. An empty array yields an empty list, so the
                    // mapped result is also empty rather than an error.
                    it.body<List<NutritionProfileDto>>()
                }
                .map { it.toDomain() }
            }
        } catch (e: Exception){
            e.printStackTrace()
            Either.Left(Error(e.message))
        }

    }

    /**
     * Posts the DTO to the legacy users path. Unlike the other calls it sends no cookie. The Right
     * value is the raw HTTP response typed as Any, with no body decoded.
     */
    override suspend fun createOrUpdateProfile(profile: NutritionProfileDto): Either<Error, Any> = execute {
        HttpRequestBuilder().apply {
            apiUrl(GET_PROFILE_URL_LEGACY)
            contentType(ContentType.Application.Json)
            setBody(profile)
            method = HttpMethod.Post
            // With expectSuccess set, Ktor throws on a non-2xx status, so a rejected write
            // surfaces as an exception inside execute instead of as a returned response.
            expectSuccess = true
        }
        .let { HttpStatement(it, client).execute() }
    }

    /**
     * Uses the same path as getProfile. Only the POST method and the body tell the server this is
     * a creation.
     */
    override suspend fun createProfile(profile: NutritionProfileToSend): Either<Error, Any> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            apiUrl(CREATE_PROFILE)
            contentType(ContentType.Application.Json)
            setBody(profile)
            method = HttpMethod.Post
            expectSuccess = true
        }
            .let { HttpStatement(it, client).execute() }
    }

    /**
     * Same path again, distinguished by PATCH. As in createProfile, expectSuccess makes any
     * non-2xx status throw.
     */
    override suspend fun updateProfile(profile: NutritionProfileToSend): Either<Error, Any> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            apiUrl(GET_PROFILE)
            contentType(ContentType.Application.Json)
            setBody(profile)
            method = HttpMethod.Patch
            expectSuccess = true
        }
            .let { HttpStatement(it, client).execute() }
    }

    /**
     * This and the seven fetchers after it share one shape: GET with the cookie and Language
     * parameter, then the whole body decoded as a list of the option type. None sets
     * expectSuccess, so an error status reaches the body decoding step.
     */
    override suspend fun getPhysicalActivityOpts(): Either<Error, List<PhysicalActivityOpt>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            // The Language value comes from NutritionConfig.api_language at request time, so
            // changing that setting affects the next call without rebuilding the data source.
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_PHYSICAL_ACTIVITY_OPTS)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
        .let {
            HttpStatement(it, client).execute()
        }
        .let {
            // Generic decoding needs the reified list type. A body that is a JSON object instead
            // of an array fails here and is left to execute.
            it.body<List<PhysicalActivityOpt>>()
        }
    }

    override suspend fun getCountriesOpts(): Either<Error, List<CountryOpt>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_COUNTRIES_OPTS)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                it.body<List<CountryOpt>>()
            }
    }

    override suspend fun getDesiredBalancesOpts(): Either<Error, List<DesiredBalanceOpt>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_DESIRED_BALANCES)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                it.body<List<DesiredBalanceOpt>>()
            }
    }

    override suspend fun getPreferencesOpts(): Either<Error, List<PreferenceOpt>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_PREFERENCES_OPTS)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                it.body<List<PreferenceOpt>>()
            }
    }

    override suspend fun getDistributionsByIntake(): Either<Error, List<DistributionByIntake>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_DISTRIBUTIONS_BY_INTAKE)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                it.body<List<DistributionByIntake>>()
            }
    }

    override suspend fun getDishOrders(): Either<Error, List<DishOrder>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_DISH_ORDERS)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                it.body<List<DishOrder>>()
            }
    }

    override suspend fun getIntermittentFastingTypes(): Either<Error, List<IntermittentFasting>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_INTERMITTENT_FASTING_TYPES)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                it.body<List<IntermittentFasting>>()
            }
    }

    override suspend fun getExcludedAlimentsOpts(): Either<Error, List<ExcludedAlimentOpt>> = execute {
        HttpRequestBuilder().apply {
            header("Cookie", "JWTTOKEN=${applicationAuthToken.IARCookie}")
            parameter("Language", NutritionConfig.api_language)
            apiUrl(GET_EXCLUDE_ALIMENTS)
            contentType(ContentType.Application.Json)

            method = HttpMethod.Get
        }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                it.body<List<ExcludedAlimentOpt>>()
            }
    }

    /**
     * Posts the username and password to the login path without a cookie. The third argument is
     * never sent and is only used to build the stored userId. The response body must be a JSON
     * array whose first element carries ClientId and ClientAlias.
     */
    override suspend fun login(username: String, password: String, fitnessHutUsername:String): Either<Error, LoginDto> {
        return try {
            HttpRequestBuilder().apply {
                apiUrl(LOGIN_URL)
                contentType(ContentType.Application.Json)
                setBody(IARLoginCredentialsDto(username, password))
                method = HttpMethod.Post
            }
            .let {
                HttpStatement(it, client).execute()
            }
            .let {
                // An empty array makes get(0) throw JSONException, which the catch below turns
                // into Either.Left.
                val jsonArrayRes = JSONArray(it.bodyAsText())
                val jsonRes = JSONObject(jsonArrayRes.get(0).toString())
                // The token is stored before ClientId is parsed. A later parse failure therefore
                // returns Left but leaves the new cookie in place for other requests.
                val tokenJwtFromHeader = it.headers["TokenJwt"].toString()
                applicationAuthToken.IARCookie = tokenJwtFromHeader

                // store the userId in the current profile
                var userId = fitnessHutUsername

                // append the client alias unless the user id already ends with it
                if(!userId.endsWith(jsonRes.get("ClientAlias").toString())){
                    // With a user id of "anna" and an alias of "gym", the result is "anna_gym". An
                    // id of "anna_gym" is kept as is. Because endsWith checks the bare alias,
                    // "annagym" is also left unchanged.
                    userId = "$userId${"_"+jsonRes.get("ClientAlias").toString()}"
                }

                currentNutritionProfile.userId = userId
                // toLong throws NumberFormatException for a non-numeric ClientId, so
                // currentNutritionProfile may already hold the new userId when the call returns
                // Left.
                currentNutritionProfile.clientId = jsonRes.get("ClientId").toString().toLong()

                Either.Right(
                    LoginDto(tokenJwtFromHeader,
                    jsonRes.get("ClientId").toString().toLong(),
                    jsonRes.get("ClientAlias").toString()
                    )
                )
            }
        }catch (e: Exception){
            // Any failure here collapses into an Error with no message. Network errors, parse
            // errors and missing keys all look the same to the caller.
            Either.Left(Error())
        }
    }

    /**
     * Relative endpoint paths passed to apiUrl. GET_PROFILE and CREATE_PROFILE share the same
     * value and differ only by the HTTP method each caller sets.
     */
    private companion object {
        const val GET_PROFILE = "api/user"
        const val GET_PROFILE_URL_LEGACY = "api/v1.0/users"
        const val LOGIN_URL = "api/auth/login"
        const val GET_PHYSICAL_ACTIVITY_OPTS = "api/physical-intensity"
        const val GET_COUNTRIES_OPTS = "api/country"
        const val GET_DESIRED_BALANCES = "api/desired-balance"
        const val GET_PREFERENCES_OPTS = "api/preference"
        const val GET_DISTRIBUTIONS_BY_INTAKE = "api/distribution-by-intake"
        const val GET_DISH_ORDERS = "api/dish-order"
        const val GET_INTERMITTENT_FASTING_TYPES = "api/intermittent-fasting"
        const val GET_EXCLUDE_ALIMENTS = "api/excluded-aliment"
        const val GET_DIFFICULT_ALIMENTS = "api/difficult-aliments"
        const val CREATE_PROFILE = "api/user"
    }
}
