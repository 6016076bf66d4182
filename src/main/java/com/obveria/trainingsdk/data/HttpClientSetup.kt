/*
 * Ktor client configuration for the Android engine: non-2xx responses throw, and the content
 * negotiation and logging plugins are installed with shared configs.
 */
package com.obveria.trainingsdk.data

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging

internal val HttpClientSetup: HttpClientConfig<AndroidEngineConfig>.() -> Unit = {
    expectSuccess = true
    install(ContentNegotiation, ContentNegotiationGsonConfig)
    install(Logging, LoggingAllLevelConfig)
}
