package com.obveria.trainingsdk.data

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

// Headers and bodies carry tokens and credentials, so only request lines are logged.
internal val LoggingAllLevelConfig: Logging.Config.() -> Unit = {
    logger = Logger.DEFAULT
    level = LogLevel.INFO
}
