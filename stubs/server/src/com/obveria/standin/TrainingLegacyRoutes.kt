package com.obveria.standin

import com.google.gson.JsonObject

/**
 * The training API's routes that the SDK's legacy (Virtual PT) code calls, under TrainingApi's "/training/":
 * switching a workout's exercise for an alternative, the session ratings, and the Vimeo player config of the
 * stand-in's own video files. Data: stubs/server/data/training-legacy/.
 * [route] is TrainingApi's route(); [member] gives the member whose token a call carries (null: none valid).
 */
class TrainingLegacyRoutes(
    route: (String, String, (Call) -> Unit) -> Unit,
    private val member: (Call) -> String?,
) {
    private val dataDir = StandInServer.dataDir

    private lateinit var data: JsonObject

    /** (member, workout, detail) -> how many times that exercise was switched */
    private val switches = mutableMapOf<Triple<String, String, String>, Int>()

    /** the ratings each member sent, in order */
    val ratings = mutableMapOf<String, MutableList<JsonObject>>()

    init {
        reset()

        route("POST", "api/v2.0/{locale}/workouts/switch-exercise") { call ->
            val member = member(call) ?: return@route call.respond(401, mapOf("message" to "Unauthorized"))
            val body = call.json().asJsonObject
            val workoutId = body["workoutId"].asString
            val detailId = body["detailId"].asString
            // the detail's alternatives, taken in turn
            val alternatives = workout(workoutId)?.getAsJsonObject("details")?.getAsJsonArray(detailId)
                ?.map { exercise(it.asInt) }?.takeIf { it.isNotEmpty() }
                ?: return@route call.respond(404, mapOf("message" to "No such exercise in the workout"))
            val key = Triple(member, workoutId, detailId)
            val n = switches.merge(key, 1, Int::plus)!!
            val exercise = alternatives[(n - 1) % alternatives.size].deepCopy()
            exercise.addProperty("detailId", detailId.toInt())
            exercise.addProperty("image", url(call, exercise["image"].asString))
            exercise.add("alternatives", Call.gson.toJsonTree((alternatives - alternatives[(n - 1) % alternatives.size]).map {
                mapOf("name" to it["name"].asString, "img" to url(call, it["image"].asString), "video" to it["video"])
            }))
            call.respond(200, exercise)
        }

        route("POST", "api/v2.0/{locale}/workouts/{workoutId}/ratings") { call ->
            val member = member(call) ?: return@route call.respond(401, mapOf("message" to "Unauthorized"))
            val workout = workout(call.params["workoutId"]!!)
                ?: return@route call.respond(404, mapOf("message" to "No such workout"))
            val rating = call.json().asJsonObject
            rating.addProperty("workoutId", call.params["workoutId"]!!.toInt())
            ratings.getOrPut(member) { mutableListOf() } += rating
            val strength = workout["strengthDuration"].asInt
            val stretch = workout["stretchDuration"].asInt
            val cardio = workout["cardioDuration"].asInt
            val minutes = (strength + stretch + cardio) / 60
            // kcal a minute: 3 for stretching, 5 for strength and 8 for cardio, the harder the more (hard 0..4)
            val cal = (stretch * 3 + strength * 5 + cardio * 8) / 60 * (8 + rating["hard"].asInt) / 10
            call.respond(200, mapOf("cal" to cal, "duration" to minutes, "weight" to 0, "cardioDuration" to cardio,
                "strengthDuration" to strength, "stretchDuration" to stretch))
        }

        // Vimeo's player config: the streams are the stand-in's video files <id>-<quality>.mp4
        route("GET", "vimeo-player/video/{id}/config") { call ->
            val id = call.params["id"]!!
            val files = videos().filter { it.name.startsWith("$id-") }.sortedBy { it.name.substringAfter('-').removeSuffix("p.mp4").toInt() }
            if (files.isEmpty()) return@route call.respond(404, mapOf("message" to "No such video"))
            val base = "http://${call.header("Host")}/training/vimeo-player/video/$id/"
            val progressive = files.map { mapOf("quality" to it.name.substringAfter('-').removeSuffix(".mp4"), "url" to base + it.name) }
            call.respond(200, mapOf("request" to mapOf("files" to mapOf("progressive" to progressive))))
        }

        route("GET", "legacy/images/{file}") { call ->
            val file = java.io.File(dataDir, "training-legacy/images").listFiles().orEmpty().firstOrNull { it.name == call.params["file"] }
                ?: return@route call.respond(404, mapOf("message" to "No such image"))
            call.respondBytes(200, file.readBytes(), "image/png")
        }

        route("GET", "vimeo-player/video/{id}/{file}") { call ->
            val file = videos().firstOrNull { it.name == call.params["file"] && it.name.startsWith(call.params["id"] + "-") }
                ?: return@route call.respond(404, mapOf("message" to "No such video"))
            call.respondBytes(200, file.readBytes(), "video/mp4")
        }
    }

    private fun exercise(id: Int) = data.getAsJsonArray("exercises").map { it.asJsonObject }.first { it["exerciseId"].asInt == id }

    private fun workout(id: String): JsonObject? = data.getAsJsonObject("workouts").getAsJsonObject(id)

    private fun videos() = java.io.File(dataDir, "training-legacy/videos").listFiles().orEmpty().toList()

    fun reset() {
        data = com.google.gson.JsonParser.parseString(java.io.File(dataDir, "training-legacy/workouts.json").readText()).asJsonObject
        switches.clear()
        ratings.clear()
    }
}
