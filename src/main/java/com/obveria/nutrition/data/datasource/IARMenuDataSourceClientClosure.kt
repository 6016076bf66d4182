/*
 * Configures a Ktor client on the Android engine with cookie handling and content negotiation,
 * both set by the named configuration values, plus full traffic logging.
 */
package com.obveria.nutrition.data.datasource

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders

internal val IARMenuDataSourceClientClosure: HttpClientConfig<AndroidEngineConfig>.() -> Unit =
    {
        install(HttpCookies, IARMenuDataSourceClientClosure1x1)
        install(ContentNegotiation, IARMenuDataSourceClientClosure1x2)
        install(Logging) {
            logger = Logger.DEFAULT
            // ALL logs request and response headers and bodies.
            level = LogLevel.ALL
            // Cookie and Set-Cookie values are masked in the log output.
            sanitizeHeader { header -> header == HttpHeaders.Cookie || header == HttpHeaders.SetCookie }
        }
    }
