/*
 * Sets up Ktor's Logging plugin to write every request and response through the default logger,
 * with the Authorization header's value hidden in the output.
 */
package com.obveria.nutrition.data.datasource

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders

internal object VitaleNutritionProfileDataSourceClientClosure1x3 : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.apply {
            logger = Logger.DEFAULT
            // ALL includes headers and bodies, not only request lines.
            level = LogLevel.ALL
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
    }
}
