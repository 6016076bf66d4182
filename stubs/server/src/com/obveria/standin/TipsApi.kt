package com.obveria.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

/**
 * Stand-in for the tips API (TipsSDKApi). Data: stubs/server/data/tips/tips.json: the apps that may log in,
 * the categories (with each one's quiz link) and the members' favourite categories, which a POST replaces.
 * A login issues a token that every other call requires. Links in the data that start with "/" are served
 * here (files/: images and placeholder videos; quiz/: the quiz pages) and answered as full URLs of this server.
 */
class TipsApi : Api("/tips/") {
    private lateinit var data: JsonObject
    private val tokens = mutableSetOf<String>()

    /** member id -> ids of their favourite categories */
    val favorites = mutableMapOf<String, List<Int>>()

    override fun reset() {
        data = readJson("tips/tips.json").asJsonObject
        tokens.clear()
        favorites.clear()
        data.getAsJsonObject("favorites").entrySet().forEach { (member, ids) -> favorites[member] = ids.asJsonArray.map { it.asInt } }
    }

    init {
        reset()
        route("POST", "login") { call ->
            val body = call.json().asJsonObject
            val app = data.getAsJsonArray("apps").map { it.asJsonObject }.firstOrNull {
                it["username"].asString == body["username"]?.asString && it["password"].asString == body["password"]?.asString
            }
            if (app == null) {
                call.respond(401, mapOf("message" to "Invalid credentials"))
            } else {
                val token = UUID.randomUUID().toString()
                tokens += token
                call.respond(200, mapOf("token" to token))
            }
        }
        authorized("GET", "v1.0/{locale}/member/{memberId}/categories") { call ->
            call.respond(200, categories(call) { true })
        }
        authorized("GET", "v1.0/{locale}/member/{memberId}/categories/{categoryId}/quiz-link") { call ->
            val link = categories().firstOrNull { it["id"].asString == call.params["categoryId"] }?.get("quizLink")?.asString
            if (link == null) call.respond(404, mapOf("message" to "No quiz"))
            else call.respond(200, mapOf("link" to url(call, link)))
        }
        authorized("GET", "v1.0/{locale}/member/{memberId}/favorite-categories") { call ->
            call.respond(200, categories(call) { it["userFav"].asBoolean })
        }
        authorized("POST", "v1.0/{locale}/member/{memberId}/favorite-categories") { call ->
            val ids = call.json().asJsonObject.getAsJsonArray("favoriteCategories").map { it.asInt }
            if (!categories().map { it["id"].asInt }.containsAll(ids)) {
                call.respond(400, mapOf("message" to "Unknown category"))
            } else {
                favorites[call.params["memberId"]!!] = ids
                call.respond(200, categories(call) { it["userFav"].asBoolean })
            }
        }
        route("GET", "files/{name}") { call ->
            val name = call.params["name"]!!
            serve(call, "tips/files/$name", if (name.endsWith(".mp4")) "video/mp4" else "image/png")
        }
        // the quiz pages that the categories' quiz links open
        route("GET", "quiz/{id}") { call -> serve(call, "tips/quiz/${call.params["id"]}.html", "text/html; charset=utf-8") }
    }

    /** A route that needs the token of a login. */
    private fun authorized(method: String, pattern: String, handler: (Call) -> Unit) =
        route(method, pattern) { call ->
            if (call.bearer() in tokens) handler(call) else call.respond(401, mapOf("message" to "Invalid token"))
        }

    private fun categories() = data.getAsJsonArray("categories").map { it.asJsonObject }

    /** The categories as the member sees them (userFav set, links made full), those that [keep] keeps. */
    private fun categories(call: Call, keep: (JsonObject) -> Boolean): JsonArray {
        val favourites = favorites[call.params["memberId"]].orEmpty()
        val list = JsonArray()
        categories().map { it.deepCopy() }.forEach { category ->
            category.remove("quizLink")
            category.addProperty("userFav", category["id"].asInt in favourites)
            category["infographic"]?.let { category.addProperty("infographic", url(call, it.asString)) }
            if (keep(category)) list.add(category)
        }
        return list
    }

    companion object {
        /** [link] as a full URL: one that starts with "/" is on this server. */
        fun url(call: Call, link: String) = if (link.startsWith("/")) "http://${call.header("Host")}$link" else link
    }
}
