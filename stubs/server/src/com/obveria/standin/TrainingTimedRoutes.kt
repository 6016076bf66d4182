package com.obveria.standin

import java.io.File

/**
 * The training API's routes that the SDK's timed workouts call, under TrainingApi's "/training/": the workouts'
 * images and the exercises' videos it holds, and the ratings sent at the end of a workout (a form, sent without
 * a token). Data: stubs/server/data/training-timed/. [route] is TrainingApi's route().
 */
class TrainingTimedRoutes(route: (String, String, (Call) -> Unit) -> Unit) {

    /** the ratings received, in order: workout, like, energy, cal and minutes */
    val ratings = mutableListOf<Map<String, Int>>()

    init {
        route("GET", "timed-workouts/images/{file}") { call -> serve(call, "images", "image/jpeg") }

        route("GET", "timed-workouts/video/{file}") { call -> serve(call, "video", "video/mp4") }

        route("POST", "api/v1.2/mootiv/workouts/ratings") { call ->
            val form = call.form()
            val rating = listOf("workout", "like", "energy", "cal", "minutes").associateWith { form[it]?.toIntOrNull() }
            if (null in rating.values) return@route call.respond(400, mapOf("message" to "workout, like, energy, cal and minutes required"))
            ratings += rating.mapValues { it.value!! }
            call.respond(200, emptyMap<String, Any>())
        }
    }

    private fun serve(call: Call, folder: String, type: String) {
        val file = File(StandInServer.dataDir, "training-timed/$folder").listFiles().orEmpty().firstOrNull { it.name == call.params["file"] }
            ?: return call.respond(404, mapOf("message" to "Not found"))
        call.respondBytes(200, file.readBytes(), type)
    }

    fun reset() = ratings.clear()
}
