/*
 * Posts a username and password as JSON to a login endpoint on the configured base URL and reads
 * the reply as a LoginDto, running the call inside execute, whose result is an Either with an
 * Error on the left. One Ktor client, built once per instance, handles Gson conversion and header
 * logging for every request.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.dto.LoginCredentialsDto
import com.obveria.nutrition.data.dto.LoginDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.gson.gson

class VitaleLoginDataSource: LoginDataSource {

    /**
     * Created once per data source instance and reused by every login call.
     */
    private val client = HttpClient(Android) {
        install(ContentNegotiation) {
            gson {
                // Quoting Z makes it a literal character, not a time zone pattern letter.
                setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }

        install(Logging) {
            logger = Logger.DEFAULT
            // Request and response bodies carry credentials and tokens, so only headers are logged
            level = LogLevel.HEADERS
        }
    }

    override suspend fun login(username: String, password: String): Either<Error, LoginDto> = execute {
        client.post {
            apiUrl(LOGIN_URL)
            // The JSON content type set here is what makes the installed Gson converter serialize
            // the body passed to setBody.
            contentType(ContentType.Application.Json)
            val body = LoginCredentialsDto(username, password)
            setBody(body)
        }.body<LoginDto>()
    }

    /**
     * Sets the request URL to [path] on the configured base URL.
     * @param path the part of the URL in addition to the base path
     */
    private fun HttpRequestBuilder.apiUrl(path: String) {
        url {
            // takeFrom copies the scheme, host and port from the base URL first, so it must run
            // before the path is assigned.
            takeFrom(NutritionConfig.BASE_URL)
            encodedPath = path
        }
    }

    private companion object {
        private const val LOGIN_URL = "api/login_check"
    }

}
