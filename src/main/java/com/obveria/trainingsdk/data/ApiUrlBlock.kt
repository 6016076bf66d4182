package com.obveria.trainingsdk.data

import com.obveria.trainingsdk.TrainingSdk
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

// Points the request at the configured base URL with the given encoded path.
internal fun ApiUrlBlock(path: String): URLBuilder.(URLBuilder) -> Unit = {
    takeFrom(TrainingSdk.config.baseUrl)
    encodedPath = path
}
