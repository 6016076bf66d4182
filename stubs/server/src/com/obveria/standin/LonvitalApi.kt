/*
 * Serves account routes under its mount from JSON data files. A POST login matches username and
 * password against the loaded accounts and maps a new random token to that account. Each route
 * registered through authorized looks up the bearer token in that map before it runs. Profile
 * edits change the loaded account objects in memory, so they last until reset reloads the file and
 * clears all tokens. Image paths in the modules get the Host header and mount put in front, and
 * chart data keeps only the measurements from the range's days before the newest one.
 */
package com.obveria.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Stand-in for the app's own backend (ObveRiaAPI): accounts and their profile, activity and body
 * measurements from data/lonvital/accounts.json, the home modules from modules.json, daily tips from
 * tips.json. A login issues a token that every other call requires.
 */
class LonvitalApi : Api("/lonvital/") {
    private lateinit var accounts: List<JsonObject>
    private val tokens = mutableMapOf<String, JsonObject>()

    override fun reset() {
        accounts = readJson("lonvital/accounts.json").asJsonArray.map { it.asJsonObject }
        tokens.clear()
    }

    init {
        reset()
        route("POST", "advanced/login") { call ->
            val body = call.json().asJsonObject
            val account = accounts.firstOrNull {
                it["username"].asString == body["username"]?.asString && it["password"].asString == body["password"]?.asString
            }
            if (account == null) {
                call.respond(401, mapOf("code" to 401, "message" to "Invalid credentials."))
            } else {
                val token = UUID.randomUUID().toString()
                tokens[token] = account
                call.respond(200, mapOf("token" to token))
            }
        }
        authorized("GET", "user/data") { call, account -> call.respond(200, userData(account)) }
        authorized("PUT", "user/data") { call, account ->
            val body = call.json().asJsonObject
            val profile = account.getAsJsonObject("profile")
            for (key in listOf("name", "surname", "gender", "weight", "height", "activityLevel")) {
                body[key]?.let { profile.add(key, it) }
            }
            body["birthDate"]?.let {
                profile.addProperty("birthDate", LocalDate.parse(it.asString, DAY_MONTH_YEAR).toString())
            }
            call.respond(200, mapOf("message" to "ok", "status" to 200))
        }
        authorized("GET", "user/data/check") { call, account ->
            val profile = account.getAsJsonObject("profile")
            val filled = listOf("name", "surname", "birthDate", "weight", "height").all { profile.has(it) } &&
                (profile["gender"]?.asInt ?: 0) != 0
            call.respond(200, mapOf("isFilled" to filled))
        }
        authorized("GET", "user/data/get-activity-level") { call, account ->
            call.respond(200, mapOf("activityLevel" to (account.getAsJsonObject("profile")["activityLevel"]?.asInt ?: 1)))
        }
        authorized("GET", "module-info") { call, _ ->
            val modules = readJson("lonvital/modules.json").asJsonArray
            val base = "http://${call.header("Host")}$mount"
            fun withImages(list: JsonArray?) {
                list?.forEach {
                    val module = it.asJsonObject
                    module["image"]?.let { image -> module.addProperty("image", base + image.asString) }
                    withImages(module.getAsJsonArray("submodules"))
                }
            }
            withImages(modules)
            call.respond(200, modules)
        }
        route("GET", "images/{name}") { call -> serve(call, "lonvital/images/${call.params["name"]}", "image/png") }
        authorized("GET", "stat/get-activity") { call, account -> call.respond(200, account["activity"]) }
        authorized("GET", "stat/get-body-composition") { call, account ->
            val day = call.query["day"]
            val days = account.getAsJsonArray("bodyComposition").filter { day == null || it.asJsonObject["dia"].asString == day }
            call.respond(200, days.sortedBy { it.asJsonObject["dia"].asString })
        }
        authorized("GET", "stat/get-body-composition/chart-data") { call, account ->
            val field = CHART_FIELDS[call.query["dataType"]]
            val days = RANGE_DAYS[call.query["dayRange"]]
            if (field == null || days == null) {
                call.respond(400, mapOf("message" to "Unknown dataType or dayRange"))
                return@authorized
            }
            val measures = account.getAsJsonArray("bodyComposition").map { it.asJsonObject }.sortedBy { it["dia"].asString }
            // the range ends at the newest measurement
            val last = measures.lastOrNull()?.let { LocalDate.parse(it["dia"].asString) }
            val points = measures.filter { !LocalDate.parse(it["dia"].asString).isBefore(last!!.minusDays(days)) }
                .map { mapOf(it["dia"].asString to it[field].asFloat) }
            call.respond(200, points)
        }
        authorized("GET", "tip/get-daily") { call, _ ->
            val tips = readJson("lonvital/tips.json").asJsonObject
            val list = (tips[call.query["locale"]?.take(2)] ?: tips["en"]).asJsonArray
            call.respond(200, mapOf("message" to list[LocalDate.now().dayOfYear % list.size()].asString))
        }
    }

    /** A route that needs the token of a login ("Bearer <token>" or the bare token). */
    private fun authorized(method: String, pattern: String, handler: (Call, JsonObject) -> Unit) =
        route(method, pattern) { call ->
            val account = call.bearer()?.let { tokens[it] }
            if (account == null) call.respond(401, mapOf("code" to 401, "message" to "Invalid JWT Token"))
            else handler(call, account)
        }

    private fun userData(account: JsonObject): JsonElement {
        val data = account.getAsJsonObject("profile").deepCopy()
        data.addProperty("id", account["id"].asInt)
        data["birthDate"]?.let {
            data.add("birthDate", JsonObject().apply {
                addProperty("date", "${it.asString} 00:00:00.000000")
                addProperty("timezone_type", 3)
                addProperty("timezone", "Europe/Madrid")
            })
        }
        return data
    }

    private companion object {
        val DAY_MONTH_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val CHART_FIELDS = mapOf(
            "weight" to "peso", "bodyFat" to "grasaCorporal", "muscleMass" to "masaMuscular",
            "visceralFat" to "grasaVisceral", "boneWeight" to "pesoOseo", "metabolicAge" to "edadMetabolica"
        )
        val RANGE_DAYS = mapOf("month" to 30L)
    }
}
