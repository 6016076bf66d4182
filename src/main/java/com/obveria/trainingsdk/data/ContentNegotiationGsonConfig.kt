/*
 * Registers Gson as the content-negotiation converter for request and response bodies.
 */
package com.obveria.trainingsdk.data

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.gson.gson

internal val ContentNegotiationGsonConfig: ContentNegotiation.Config.() -> Unit = {
    gson()
}
