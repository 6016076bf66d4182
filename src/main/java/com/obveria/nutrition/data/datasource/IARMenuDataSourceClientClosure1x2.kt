/*
 * Makes the client convert JSON bodies with Gson, reading and writing dates as date, literal T,
 * seconds-precision time, literal Z.
 */
package com.obveria.nutrition.data.datasource

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.gson.gson

internal object IARMenuDataSourceClientClosure1x2 : (ContentNegotiation.Config) -> Unit {

    override fun invoke(config: ContentNegotiation.Config) {
        config.gson {
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
    }
}
