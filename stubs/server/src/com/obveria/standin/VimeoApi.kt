package com.obveria.standin

import com.google.gson.JsonObject

/**
 * Stand-in for Vimeo's API (VimeoApi of the tips SDK). Data: stubs/server/data/tips/vimeo.json: the folders
 * and albums, each with the token that may read it and its videos. Lists are paged as Vimeo's are (page,
 * per_page = 25); the links of pictures and files are answered as full URLs (TipsApi serves them).
 */
class VimeoApi : Api("/vimeo/") {
    private lateinit var containers: List<JsonObject>

    override fun reset() {
        containers = readJson("tips/vimeo.json").asJsonArray.map { it.asJsonObject }
    }

    init {
        reset()
        route("GET", "me/{type}/{id}/videos") { call ->
            val container = containers.firstOrNull { it["type"].asString == call.params["type"] && it["id"].asString == call.params["id"] }
            if (container == null) {
                call.respond(404, mapOf("error" to "The requested folder or album couldn't be found."))
            } else if (call.bearer() != container["token"].asString) {
                call.respond(401, mapOf("error" to "You must provide a valid authenticated access token."))
            } else {
                val page = call.query["page"]?.toInt() ?: 1
                val perPage = call.query["per_page"]?.toInt() ?: 25
                val videos = container.getAsJsonArray("videos").map { it.asJsonObject.deepCopy() }
                videos.forEach { video ->
                    (video.getAsJsonObject("pictures").getAsJsonArray("sizes") + video.getAsJsonArray("files")).forEach {
                        it.asJsonObject.addProperty("link", TipsApi.url(call, it.asJsonObject["link"].asString))
                    }
                }
                call.respond(200, mapOf("total" to videos.size, "page" to page, "per_page" to perPage,
                    "data" to videos.drop((page - 1) * perPage).take(perPage)))
            }
        }
    }
}
