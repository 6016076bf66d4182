/*
 * Logs a user in over HTTP. login posts the username and password as JSON to the login path under
 * NutritionConfig.BASE_URL, using one Ktor client held by the instance, and reads the session
 * token from the TokenJwt response header. A non-success status, a missing or empty header, or any
 * thrown exception each produce Either.Left(Error()). Only a success status with a non-empty
 * header yields Either.Right.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.dto.IARLoginCredentialsDto
import com.obveria.nutrition.data.dto.LoginDto
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.serialization.gson.gson

class IARLoginDataSource : LoginDataSource {

    companion object {
        private const val LOGIN_URL = "api/auth/login"
    }

    /**
     * Each data source instance builds this client once and reuses it for every login call. Gson
     * converts bodies, using the date pattern given below.
     */
    private val client = HttpClient(Android) {
        install(ContentNegotiation) {
            gson {
                setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        }
        install(Logging) {
            logger = Logger.DEFAULT
            // Request bodies carry the password, so only the request line and status are logged
            level = LogLevel.INFO
        }
    }

    override suspend fun login(username: String, password: String): Either<Error, LoginDto> {
        try {
            val response: HttpResponse = client.post {
                apiUrl(LOGIN_URL)
                contentType(ContentType.Application.Json)
                setBody(IARLoginCredentialsDto(username, password))
            }
            val data = response.bodyAsText()
            println("Debug: HTTP RESPONSE: $data")
            val tokenJwt = response.headers["TokenJwt"]
            // Both checks are required: a 2xx reply without the header fails, and so does a header
            // on an error status.
            if (!response.status.isSuccess() || tokenJwt.isNullOrEmpty()) {
                return Either.Left(Error())
            }

            // Only the token comes from the reply. The other two LoginDto fields are fixed
            // constants, not read from the response.
            return Either.Right(LoginDto(tokenJwt, 0L, ""))
        } catch (e: Exception) {
            println("Debug: AUTH LOGIN: ERROR LOGIN: $e")
            return Either.Left(Error())
        }
    }

    /**
     * Takes scheme, host and path from BASE_URL, then appends path's segments without re-encoding
     * them, so path must already be URL-encoded.
     */
    private fun HttpRequestBuilder.apiUrl(path: String) {
        url {
            takeFrom(NutritionConfig.BASE_URL)
            appendEncodedPathSegments(path)
        }
    }
}
