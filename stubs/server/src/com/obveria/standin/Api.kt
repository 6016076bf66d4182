package com.obveria.standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.net.URLDecoder

/** One API of the stand-in, answering under [mount] ("/tips/" ...) by the routes it declares. */
abstract class Api(val mount: String) : HttpHandler {
    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Unit)

    private val routes = mutableListOf<Route>()

    /** [pattern] is the path under [mount]; a part in braces ("{id}") matches any one part. */
    protected fun route(method: String, pattern: String, handler: (Call) -> Unit) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    /** Back to the state of the data files. */
    abstract fun reset()

    /** A data file of this API: stubs/server/data/[name]. */
    protected fun dataFile(name: String) = File(StandInServer.dataDir, name)

    protected fun readJson(name: String): JsonElement = JsonParser.parseString(dataFile(name).readText())

    /** Answers the data file [name] as [type], or 404 where there is none. */
    protected fun serve(call: Call, name: String, type: String) {
        val file = dataFile(name)
        if (file.isFile) call.respondBytes(200, file.readBytes(), type) else call.respond(404, mapOf("message" to "Not found"))
    }

    override fun handle(exchange: HttpExchange) {
        val parts = exchange.requestURI.rawPath.removePrefix(mount).trim('/').split('/')
        val call = Call(exchange)
        try {
            val route = routes.firstOrNull { r ->
                r.method == exchange.requestMethod && r.parts.size == parts.size &&
                    r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == parts[it] }
            }
            if (route == null) {
                call.respond(404, mapOf("message" to "Not found"))
            } else synchronized(this) {
                route.parts.forEachIndexed { i, p ->
                    if (p.startsWith("{")) call.params[p.trim('{', '}')] = URLDecoder.decode(parts[i], "UTF-8")
                }
                route.handler(call)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            call.respond(500, mapOf("message" to e.toString()))
        } finally {
            exchange.close()
        }
    }
}

/** One request and its answer. */
class Call(val exchange: HttpExchange) {
    val params = mutableMapOf<String, String>()

    val query: Map<String, String> = decodeForm(exchange.requestURI.rawQuery)

    val body: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }

    fun json(): JsonElement = JsonParser.parseString(body)

    /** The fields of a form-encoded body. */
    fun form(): Map<String, String> = decodeForm(body)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The token of an "Authorization: Bearer ..." header (or of a bare "Authorization: ..." one). */
    fun bearer(): String? = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    fun setHeader(name: String, value: String) = exchange.responseHeaders.set(name, value)

    fun respond(status: Int, body: Any?) {
        val text = if (body is String) body else gson.toJson(body)
        setHeader("Content-Type", "application/json; charset=utf-8")
        respondBytes(status, text.toByteArray(), null)
    }

    fun respondBytes(status: Int, bytes: ByteArray, contentType: String?) {
        if (contentType != null) setHeader("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        fun decodeForm(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}
