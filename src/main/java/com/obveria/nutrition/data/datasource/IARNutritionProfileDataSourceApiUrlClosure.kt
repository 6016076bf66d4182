package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.config.NutritionConfig

import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.takeFrom

// Points the request URL at the nutrition API base URL with the given encoded path.
internal class IARNutritionProfileDataSourceApiUrlClosure(private val path: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(NutritionConfig.BASE_URL)
        url.appendEncodedPathSegments(path)
    }
}
