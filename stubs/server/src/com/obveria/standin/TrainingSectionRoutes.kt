package com.obveria.standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate

/**
 * The training API's routes for the SDK's library, statistics, wearables, training plans and sport plan, under
 * TrainingApi's "/training/". Data: stubs/server/data/training-sections/ (dates in it are days before today).
 * [route] is TrainingApi's route(); [authorized] runs a handler with the member whose token a call carries (401 without);
 * [profiles] are the profiles the members posted (their training days are the sport plan's days).
 */
class TrainingSectionRoutes(
    route: (String, String, (Call) -> Unit) -> Unit,
    private val authorized: (Call, (String) -> Unit) -> Unit,
    private val profiles: Map<String, JsonObject>,
) {
    private lateinit var data: Map<String, JsonElement>

    /** member -> the slugs of the brands it has connected (the data's connected ones until it changes them) */
    val connections = mutableMapOf<String, MutableSet<String>>()

    /** member -> the ids of the sport workouts it finished */
    val finishedSportWorkouts = mutableMapOf<String, MutableSet<Int>>()

    private fun array(name: String) = data.getValue(name).asJsonArray.map { it.asJsonObject }

    private fun connected(member: String) = connections.getOrPut(member) {
        array("connections").filter { it["connected"].asBoolean }.map { it["connection_slug"].asString }.toMutableSet()
    }

    init {
        reset()

        route("GET", "api/v2.0/{lang}/exercise-library") { call -> authorized(call) { call.respond(200, data["library"]) } }

        // type 0: the totals of the days asked for; type 1: each entry, by kind; filter: "start,end" (end excluded)
        route("GET", "api/v2.0/stats") { call ->
            authorized(call) {
                val (start, end) = call.query["filter"].orEmpty().split(",").map { LocalDate.parse(it.trim()) }
                val entries = array("activity").map { it to LocalDate.now().minusDays(it["daysAgo"].asLong) }
                    .filter { (_, date) -> !date.isBefore(start) && date.isBefore(end) }
                val fields = listOf("cal", "steps", "distance", "time")
                if (call.query["type"] == "0") {
                    call.respond(200, mapOf("stats" to fields.associateWith { f -> entries.sumOf { it.first[f].asDouble } }))
                } else {
                    call.respond(200, mapOf("stats" to listOf("workout", "equipment", "activity", "wearable").associateWith { type ->
                        entries.filter { it.first["type"].asString == type }
                            .map { (e, date) -> fields.associateWith { e[it].asDouble } + ("date" to "$date 10:00:00") }
                    }))
                }
            }
        }

        route("GET", "api/v2.0/connections") { call ->
            authorized(call) { member ->
                call.respond(200, array("connections").map {
                    val slug = it["connection_slug"].asString
                    mapOf("display_name" to it["display_name"], "connection_slug" to slug, "img" to null,
                        "connected" to (slug in connected(member)), "url" to url(call, "connections/$slug/authorize?member=$member"))
                })
            }
        }

        route("DELETE", "api/v2.0/connections") { call ->
            authorized(call) { member ->
                if (!connected(member).remove(call.query["connection_slug"])) {
                    return@authorized call.respond(404, mapOf("message" to "Not connected"))
                }
                call.respond(200, emptyMap<String, Any>())
            }
        }

        // the brand's page the user is sent to: it connects the brand for the member named in the address
        route("GET", "connections/{slug}/authorize") { call ->
            val slug = call.params["slug"]!!
            val member = call.query["member"]
            if (member.isNullOrEmpty() || array("connections").none { it["connection_slug"].asString == slug }) {
                return@route call.respond(404, mapOf("message" to "No such brand"))
            }
            connected(member) += slug
            call.respond(200, mapOf("message" to "Connected"))
        }

        route("GET", "api/v2.0/{lang}/workouts/plan-library") { call ->
            authorized(call) {
                call.respond(200, array("plans").map {
                    mapOf("id" to it["id"], "duration" to it["duration"], "name" to it["name"], "image" to url(call, it["image"].asString),
                        "url" to url(call, "api/v2.0/${call.params["lang"]}/workouts/plan-library/${it["id"].asInt}"))
                })
            }
        }

        route("GET", "api/v2.0/{lang}/workouts/plan-library/{id}") { call ->
            authorized(call) {
                val plan = array("plans").firstOrNull { it["id"].asString == call.params["id"] }
                    ?: return@authorized call.respond(404, mapOf("message" to "No such plan"))
                call.respond(200, withImages(call, plan["workout"]))
            }
        }

        // the member's sport plan: a session on each of its training days (every day without a profile), in turn
        route("GET", "api/v2.0/{lang}/sport-workouts") { call ->
            authorized(call) { member ->
                val plan = data.getValue("sport").asJsonObject
                val start = LocalDate.now().minusDays(plan["startDaysAgo"].asLong)
                val days = profiles[member]?.get("trainingDays")?.asString?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
                    ?: (1..7).toList()
                val sessions = plan.getAsJsonArray("sessions")
                val workouts = (0 until plan["lengthDays"].asLong).map { start.plusDays(it) }
                    .filter { it.dayOfWeek.value in days }
                    .mapIndexed { i, date ->
                        val id = date.toEpochDay().toInt()
                        mapOf("id" to id, "date" to date.toString(), "finished" to (id in finishedSportWorkouts[member].orEmpty()),
                            "exercises" to sessions[i % sessions.size()].asJsonArray.map { it.asJsonObject }.map { e ->
                                mapOf("id" to e["id"], "name" to e["name"], "instructions" to e["instructions"],
                                    "workoutUrl" to e["workout"]?.let { url(call, "api/v2.0/${call.params["lang"]}/sport-workouts/workouts/${it.asInt}") })
                            })
                    }
                call.respond(200, mapOf(
                    "summary" to mapOf("goal" to plan["goal"], "startDate" to start.toString(),
                        "endDate" to start.plusDays(plan["lengthDays"].asLong - 1).toString()),
                    "workouts" to workouts,
                    "cycles" to plan.getAsJsonArray("cycles").map { it.asJsonObject }.map {
                        mapOf("id" to it["id"], "name" to it["name"], "order" to it["order"],
                            "start" to start.plusDays(it["startDay"].asLong).toString(), "end" to start.plusDays(it["endDay"].asLong).toString())
                    }))
            }
        }

        route("POST", "api/v2.0/{lang}/sport-workouts/{id}") { call ->
            authorized(call) { member ->
                finishedSportWorkouts.getOrPut(member) { mutableSetOf() } += call.params["id"]!!.toInt()
                call.respond(200, emptyMap<String, Any>())
            }
        }

        route("GET", "api/v2.0/{lang}/sport-workouts/workouts/{id}") { call ->
            authorized(call) {
                val workout = data.getValue("sport").asJsonObject.getAsJsonObject("workouts")[call.params["id"]]
                    ?: return@authorized call.respond(404, mapOf("message" to "No such workout"))
                call.respond(200, withImages(call, workout))
            }
        }
    }

    /** A copy of [workout] whose exercises' images are addresses of this server. */
    private fun withImages(call: Call, workout: JsonElement) = workout.deepCopy().asJsonObject.also { w ->
        w.getAsJsonArray("exercises").forEach { it.asJsonObject.addProperty("image", url(call, it.asJsonObject["image"].asString)) }
    }

    fun reset() {
        data = listOf("library", "activity", "connections", "plans", "sport").associateWith {
            JsonParser.parseString(File(StandInServer.dataDir, "training-sections/$it.json").readText())
        }
        connections.clear()
        finishedSportWorkouts.clear()
    }
}
