/*
 * Serves training routes under /training/ from JSON files that reset loads into one object; reset
 * also clears every token map and per-member record and resets the three route groups built with
 * this class's route helper. Calls must come in order: oauth/v2/token gives a client-credentials
 * token, sdk/auth exchanges it for a member token, and each later route finds that member through
 * authorized or answers 401. A posted profile drives weeklyPlan, which makes each weekday a class,
 * rest, sport or indoor/outdoor template day, with every second training day given one of the
 * chosen classes unless the goal is a sport; a class posted for a weekday replaces that day. A
 * workout request takes the first workout for the place and keeps the exercises that need no
 * equipment (0) or listed equipment. Its series count is the base plus todayIFeel minus 2, at
 * least 1, and a workoutTime of 500 means the workout's smartDuration. Relative image and stream
 * paths come back as URLs on the Host the call reached.
 */
package com.obveria.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.UUID

/** [path] of the training stand-in as an address of this server, as [call] reached it. */
internal fun url(call: Call, path: String) = "http://${call.header("Host")}/training/$path"

/**
 * Stand-in for the training API (TrainingSDKConfig.baseUrl). Data: stubs/server/data/training/.
 * The SDK signs in with the app's OAuth client credentials (clients.json), then logs a member in by its id;
 * every other call carries that member's token. Profiles, weekly plans, class switches and class playbacks are kept per member.
 */
class TrainingApi : Api("/training/") {
    private lateinit var data: JsonObject

    /** app tokens (OAuth client credentials) */
    private val appTokens = mutableSetOf<String>()

    /** member token -> member id */
    private val memberTokens = mutableMapOf<String, String>()

    /** member id -> the profile last posted */
    val profiles = mutableMapOf<String, JsonObject>()

    /** member id -> (weekday 1..7 -> class id) chosen in place of the plan's training */
    val classSwitches = mutableMapOf<String, MutableMap<Int, Int>>()

    /** member id -> the class video ids it played to the end, in order */
    val playbacks = mutableMapOf<String, MutableList<String>>()

    /** the routes of the SDK's legacy part (Virtual PT) */
    val legacy = TrainingLegacyRoutes(::route, ::member)

    /** the routes of the library, statistics, wearables, training plans and sport plan */
    val sections = TrainingSectionRoutes(::route, ::authorized, profiles)

    /** the routes of the SDK's timed workouts */
    val timed = TrainingTimedRoutes(::route)

    override fun reset() {
        data = JsonObject()
        for (name in listOf("clients", "goals", "pathologies", "materials", "classes", "plan", "workouts")) {
            data.add(name, readJson("training/$name.json"))
        }
        appTokens.clear()
        memberTokens.clear()
        profiles.clear()
        classSwitches.clear()
        playbacks.clear()
        legacy.reset()
        sections.reset()
        timed.reset()
    }

    /** The member whose token [call] carries, or null. */
    fun member(call: Call): String? = memberTokens[call.bearer()]

    private fun list(name: String) = data.getAsJsonArray(name).map { it.asJsonObject }

    private fun authorized(call: Call, handler: (String) -> Unit) {
        val member = member(call) ?: return call.respond(401, mapOf("message" to "Unauthorized"))
        handler(member)
    }

    init {
        reset()

        route("GET", "oauth/v2/token") { call ->
            val valid = call.query["grant_type"] == "client_credentials" && list("clients").any {
                it["client_id"].asString == call.query["client_id"] && it["client_secret"].asString == call.query["client_secret"]
            }
            if (!valid) return@route call.respond(401, mapOf("error" to "invalid_client"))
            val token = UUID.randomUUID().toString()
            appTokens += token
            call.respond(200, mapOf("access_token" to token))
        }

        route("POST", "api/v2.0/sdk/auth") { call ->
            if (call.bearer() !in appTokens) return@route call.respond(401, mapOf("message" to "Unauthorized"))
            val memberId = call.json().asJsonObject["memberId"]?.asString
            if (memberId.isNullOrEmpty()) return@route call.respond(400, mapOf("message" to "memberId required"))
            val token = UUID.randomUUID().toString()
            memberTokens[token] = memberId
            call.respond(200, mapOf("access_token" to token, "refresh_token" to UUID.randomUUID().toString()))
        }

        route("GET", "api/v1.2/profiles") { call ->
            authorized(call) { member ->
                val p = profiles[member] ?: return@authorized call.respond(404, mapOf("message" to "No profile"))
                val profile = JsonObject()
                for ((from, to) in listOf("height" to "altura", "weight" to "peso", "trainigPlace" to "lugar_entrenamiento",
                    "workoutDuration" to "duracion_sesion", "restingHeartRate" to "fc_reposo", "sex" to "sexo", "nivel" to "nivel",
                    "exerciseLevel" to "dificultad_ejercicios", "goal" to "objetivo", "matherials" to "matherials", "clases" to "clases",
                    "trainingDays" to "dias", "pathologies" to "pathologies", "goalDay" to "goalDay", "goalPace" to "goalPace",
                    "experience" to "experiencia", "birthdate" to "fecha_nacimiento")) {
                    p[from]?.takeIf { !it.isJsonNull }?.let { profile.add(to, it) }
                }
                call.respond(200, mapOf("profile" to profile))
            }
        }

        // creates or updates the member's profile
        route("POST", "api/v1.2/profiles") { call ->
            authorized(call) { member ->
                profiles[member] = call.json().asJsonObject
                call.respond(200, emptyMap<String, Any>())
            }
        }

        route("GET", "api/v2.0/{lang}/goals") { call -> authorized(call) { call.respond(200, data["goals"]) } }

        route("GET", "api/v1.3/{lang}/pathologies") { call ->
            authorized(call) { call.respond(200, mapOf("pathologies" to data["pathologies"])) }
        }

        route("GET", "api/v2.0/{lang}/materials") { call ->
            authorized(call) { call.respond(200, mapOf("materials" to data["materials"])) }
        }

        route("GET", "api/v2.0/wp/classes") { call ->
            authorized(call) {
                call.respond(200, list("classes").map { mapOf("id" to it["id"], "name" to it["name"], "slug" to it["slug"], "image" to url(call, it["image"].asString)) })
            }
        }

        route("GET", "api/v2.0/{lang}/wp/workout-plan") { call ->
            authorized(call) { member ->
                val plan = weeklyPlan(member) ?: return@authorized call.respond(404, mapOf("message" to "No profile"))
                call.respond(200, plan.map { day ->
                    day.deepCopy().also { it.addProperty("image", url(call, it["image"].asString)); it.remove("classId") }
                })
            }
        }

        route("POST", "api/v2.0/{lang}/wp/workout-plan") { call ->
            authorized(call) { member ->
                val body = call.json().asJsonObject
                val weekday = body["weekday"].asInt
                val classId = body["class"].asInt
                if (weekday !in 1..7 || list("classes").none { it["id"].asInt == classId }) {
                    return@authorized call.respond(400, mapOf("message" to "Unknown day or class"))
                }
                classSwitches.getOrPut(member) { mutableMapOf() }[weekday] = classId
                call.respond(200, emptyMap<String, Any>())
            }
        }

        // the class of a day of the member's plan
        route("GET", "api/v2.0/wp/class") { call ->
            authorized(call) { member ->
                val weekday = LocalDate.parse(call.query["date"]).dayOfWeek.value
                val classId = weeklyPlan(member)?.get(weekday - 1)?.get("classId")?.asInt
                    ?: return@authorized call.respond(404, mapOf("message" to "No class that day"))
                val c = list("classes").first { it["id"].asInt == classId }
                call.respond(200, mapOf("id" to c["videoId"], "name" to c["name"], "description" to c["description"],
                    "url" to url(call, c["image"].asString), "duration" to c["duration"], "calorias" to c["calories"]))
            }
        }

        route("POST", "api/v2.0/wexer-class-video") { call ->
            authorized(call) {
                val videoId = call.json().asJsonObject["itemVideoId"]?.asString
                val c = list("classes").firstOrNull { it["videoId"].asString == videoId }
                    ?: return@authorized call.respond(404, mapOf("message" to "No such video"))
                call.respond(200, mapOf("streamingUrl" to url(call, c["stream"].asString)))
            }
        }

        // the classes' streams (placeholder files) and the images of classes, days and exercises, in data/training
        route("GET", "videos/{file}") { call -> serve(call, "training/videos/${call.params["file"]}", "video/mp4") }
        route("GET", "images/{file}") { call -> serve(call, "training/images/${call.params["file"]}", "image/jpeg") }

        route("POST", "api/v2.0/wexer-class-playback") { call ->
            authorized(call) { member ->
                val videoId = call.json().asJsonObject["itemVideoId"]?.asString?.takeIf { id -> list("classes").any { it["videoId"].asString == id } }
                    ?: return@authorized call.respond(404, mapOf("status" to 404, "message" to "No such video"))
                playbacks.getOrPut(member) { mutableListOf() } += videoId
                call.respond(200, mapOf("status" to 200, "message" to "Playback saved"))
            }
        }

        // a session for the day: the workout of the place asked for, with the exercises the equipment allows
        route("POST", "api/v2.0/{lang}/workouts") { call ->
            authorized(call) {
                val request = call.json().asJsonObject
                val place = request["trainingPlace"].asInt
                val equipment = request["equipment"]?.asString.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
                val workout = list("workouts").firstOrNull { it["place"].asInt == place }
                    ?: return@authorized call.respond(404, mapOf("message" to "No workout for that place"))
                val series = (workout["series"].asInt + request["todayIFeel"].asInt - 2).coerceAtLeast(1)
                val exercises = JsonArray()
                workout.getAsJsonArray("exercises").map { it.asJsonObject }
                    .filter { it["equipment"].asInt == 0 || it["equipment"].asInt in equipment }
                    .forEach { e ->
                        exercises.add(e.deepCopy().also {
                            it.remove("equipment")
                            it.addProperty("series", series)
                            it.addProperty("image", url(call, it["image"].asString))
                            it.getAsJsonArray("alternatives").forEach { a -> a.asJsonObject.addProperty("img", url(call, a.asJsonObject["img"].asString)) }
                        })
                    }
                val minutes = request["workoutTime"].asInt.let { if (it == 500) workout["smartDuration"].asInt else it }
                call.respond(200, mapOf("id" to workout["id"], "name" to workout["name"],
                    "summary" to mapOf("duration" to minutes.toString(), "exercises" to exercises.size(), "stretch" to workout["stretch"]),
                    "exercises" to exercises))
            }
        }
    }

    /**
     * The member's week, Monday first: its profile's training days get a session of its duration at its place,
     * every second one a class of the classes it chose (a sport goal gets sport days), the other days rest;
     * a class chosen for a day replaces that day's training.
     */
    private fun weeklyPlan(member: String): List<JsonObject>? {
        val profile = profiles[member] ?: return null
        val days = profile["trainingDays"]?.asString.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.sorted()
        val classes = profile["clases"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
        val minutes = profile["workoutDuration"]?.asInt?.let { if (it == 500) 45 else it } ?: 45
        val outdoor = profile["trainigPlace"]?.asInt == 2
        val goal = list("goals").firstOrNull { it["id"].asLong == profile["goal"]?.asLong }
        val plan = data.getAsJsonObject("plan")
        return (1..7).map { weekday ->
            val index = days.indexOf(weekday)
            val classId = classSwitches[member]?.get(weekday)
                ?: if (index >= 0 && goal?.get("sport")?.asBoolean != true && index % 2 == 1 && classes.isNotEmpty()) classes[(index / 2) % classes.size] else null
            val day = JsonObject()
            day.addProperty("day", weekday)
            when {
                classId != null -> {
                    val c = list("classes").first { it["id"].asInt == classId }
                    day.addProperty("type", "class")
                    day.addProperty("class", c["name"].asString)
                    day.addProperty("description", c["description"].asString)
                    day.addProperty("image", c["image"].asString)
                    day.addProperty("duration", "${c["duration"].asInt} min")
                    day.addProperty("calories", "${c["calories"].asInt} kcal")
                    day.addProperty("classId", classId)
                }
                index < 0 -> copyTemplate(day, plan.getAsJsonObject("rest"), "rest", 0)
                goal?.get("sport")?.asBoolean == true -> copyTemplate(day, plan.getAsJsonObject("sport"), "sport", minutes).also {
                    day.addProperty("workoutType", goal["name"].asString)
                }
                else -> copyTemplate(day, plan.getAsJsonObject(if (outdoor) "outdoor" else "indoor"), "virtual", minutes)
            }
            day.addProperty("alternativeClassAvailable", true)
            day
        }
    }

    private fun copyTemplate(day: JsonObject, template: JsonObject, type: String, minutes: Int) {
        day.addProperty("type", type)
        day.addProperty("class", "")
        day.addProperty("workoutType", template["workoutType"].asString)
        day.addProperty("description", template["description"].asString)
        day.addProperty("image", template["image"].asString)
        day.addProperty("duration", "$minutes min")
        day.addProperty("calories", "${minutes * template["kcalPerMinute"].asInt} kcal")
    }
}
