/*
 * Configures the cookie plugin to keep every cookie the server sets and send matching ones back on
 * later requests.
 */
package com.obveria.nutrition.data.datasource

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies

internal object IARMenuDataSourceClientClosure1x1 : (HttpCookies.Config) -> Unit {
    override fun invoke(install: HttpCookies.Config) {
        install.storage = AcceptAllCookiesStorage()
    }
}
