package com.obveria.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDateTime
import java.util.Base64
import java.util.UUID

/**
 * Stand-in for the IAR nutrition API. Data: stubs/server/data/nutrition/nutrition.json: the clients (SDK tenants)
 * that may log in, the option lists (names by language), the intakes and the dish catalogue with each dish's
 * aliments. A login answers a JWT in the TokenJwt header, which every other call needs as "Cookie: JWTTOKEN=".
 * Profiles, weekly menus and favourite dishes are kept per client and user. A menu is made from the catalogue for
 * the profile's selected intakes and courses, leaving out the dishes with an aliment that its preferences or
 * excluded aliments rule out; it is made again whenever the profile is sent.
 */
class NutritionApi : Api("/nutrition/") {
    private lateinit var data: JsonObject

    /** JWT -> client alias */
    private val tokens = mutableMapOf<String, String>()

    /** "alias/userId" -> the profile, as GET api/user answers it */
    val profiles = mutableMapOf<String, JsonObject>()

    /** "alias/userId" -> day (1..7) -> intake id -> dish ids, one per course in the order chosen */
    val menus = mutableMapOf<String, MutableMap<Int, MutableMap<Long, MutableList<Long>>>>()

    /** "alias/userId" -> favourite dishes */
    val favorites = mutableMapOf<String, MutableList<JsonObject>>()

    override fun reset() {
        data = readJson("nutrition/nutrition.json").asJsonObject
        tokens.clear()
        profiles.clear()
        menus.clear()
        favorites.clear()
    }

    init {
        reset()
        route("POST", "api/auth/login") { call ->
            val body = call.json().asJsonObject
            val client = data.getAsJsonArray("clients").map { it.asJsonObject }.firstOrNull {
                it["ClientAlias"].asString == body["ClientAlias"]?.asString && it["Password"].asString == body["Password"]?.asString
            }
            if (client == null) {
                call.respond(401, mapOf("message" to "Invalid credentials"))
            } else {
                val token = jwt(client["ClientAlias"].asString)
                tokens[token] = client["ClientAlias"].asString
                call.setHeader("TokenJwt", token)
                call.respond(200, JsonArray().apply { add(JsonObject().apply {
                    add("ClientId", client["ClientId"]); add("ClientAlias", client["ClientAlias"])
                }) })
            }
        }
        authorized("GET", "api/user") { call, alias ->
            call.respond(200, JsonArray().apply { profiles[key(alias, call.query["UserId"])]?.let { add(it) } })
        }
        authorized("POST", "api/user") { call, alias ->
            val sent = call.json().asJsonObject
            val key = key(alias, sent["UserId"]?.asString)
            if (key in profiles) {
                call.respond(409, mapOf("message" to "The user exists"))
            } else {
                storeProfile(key, sent)
                call.respond(201, profiles[key])
            }
        }
        authorized("PATCH", "api/user") { call, alias ->
            val sent = call.json().asJsonObject
            val key = key(alias, sent["UserId"]?.asString)
            if (key !in profiles) {
                call.respond(404, mapOf("message" to "No such user"))
            } else {
                storeProfile(key, sent)
                call.respond(200, profiles[key])
            }
        }
        listOf("physical-intensity", "desired-balance", "preference", "distribution-by-intake", "dish-order",
            "intermittent-fasting", "excluded-aliment").forEach { name ->
            authorized("GET", "api/$name") { call, _ ->
                call.respond(200, JsonArray().apply { option(name).forEach { add(translated(it, call.query["Language"])) } })
            }
        }
        authorized("GET", "api/menu") { call, alias ->
            val key = key(alias, call.query["UserId"])
            call.respond(200, JsonArray().apply { if (key in menus) add(weekDto(call, key, call.query["Language"])) })
        }
        authorized("PATCH", "api/menu/dish/replace") { call, alias ->
            val body = call.json().asJsonObject
            val key = key(alias, body["UserId"]?.asString)
            val dishes = menus[key]?.get(body["DayNum"].asInt)?.get(body["IntakeId"].asLong)
            val current = dishes?.firstOrNull { dish(it)["DishOrderId"].asLong == body["DishOrderId"].asLong }
            if (dishes == null || current == null) {
                call.respond(404, mapOf("message" to "No such dish in the menu"))
            } else {
                val candidates = candidates(profiles[key]!!, body["IntakeId"].asLong, body["DishOrderId"].asLong)
                    .filter { it == current || it !in dishes }
                dishes[dishes.indexOf(current)] = candidates[(candidates.indexOf(current) + 1) % candidates.size]
                call.respond(200, JsonArray().apply { add(weekDto(call, key, body["Language"]?.asString)) })
            }
        }
        authorized("GET", "api/favorite-dish") { call, alias ->
            val userId = call.query["UserId"]
            call.respond(200, JsonArray().apply { add(JsonObject().apply {
                addProperty("UserId", userId)
                add("Dishes", JsonArray().apply { favorites[key(alias, userId)].orEmpty().forEach { add(it) } })
            }) })
        }
        authorized("POST", "api/favorite-dish/add") { call, alias ->
            val body = call.json().asJsonObject
            val dish = body.getAsJsonObject("Dish")
            val list = favorites.getOrPut(key(alias, body["UserId"]?.asString)) { mutableListOf() }
            if (list.none { it["DishId"] == dish["DishId"] }) list += dish
            call.respond(200, mapOf("UserId" to body["UserId"].asString, "DishId" to dish["DishId"].asLong))
        }
        authorized("DELETE", "api/favorite-dish/delete") { call, alias ->
            val body = call.json().asJsonObject
            val removed = favorites[key(alias, body["UserId"]?.asString)]?.removeIf { it["DishId"] == body["DishId"] } == true
            if (removed) call.respond(200, mapOf("DishId" to body["DishId"].asLong))
            else call.respond(404, mapOf("message" to "Not a favourite"))
        }
        route("GET", "images/{name}") { call -> serve(call, "nutrition/images/${call.params["name"]}", "image/png") }
        // the meals and articles page of the SDK's hub (MealsAndArticlesPresenter)
        route("GET", "meals-articles") { call ->
            call.respondBytes(200, dataFile("nutrition/meals-articles.html").readBytes(), "text/html; charset=utf-8")
        }
    }

    /** A route that needs the cookie of a login; [handler] gets the client alias the token was issued to. */
    private fun authorized(method: String, pattern: String, handler: (Call, String) -> Unit) =
        route(method, pattern) { call ->
            val token = call.header("Cookie")?.split(';')?.map { it.trim() }
                ?.firstOrNull { it.startsWith("JWTTOKEN=") }?.removePrefix("JWTTOKEN=")
            val alias = tokens[token]
            if (alias == null) call.respond(401, mapOf("message" to "Invalid token")) else handler(call, alias)
        }

    private fun key(alias: String, userId: String?) = "$alias/$userId"

    /**
     * The third part is the encoded text of a random UUID, not the HMAC-SHA256 over the first two
     * parts that a JWT with the HS256 header carries, so the token cannot be verified as a JWT and
     * is accepted here only through the tokens map.
     */
    private fun jwt(alias: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        fun part(text: String) = encoder.encodeToString(text.toByteArray())
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." +
            part("""{"sub":"$alias","iat":${System.currentTimeMillis() / 1000}}""") + "." + part(UUID.randomUUID().toString())
    }

    /** Keeps a sent profile (NutritionProfileToSend) as GET api/user answers it, and makes its menu again. */
    private fun storeProfile(key: String, sent: JsonObject) {
        val now = JsonPrimitive(LocalDateTime.now().withNano(0).toString() + "Z")
        val profile = sent.deepCopy()
        profile.add("CountryIds", profile.remove("Countries") ?: JsonArray())
        profile.add("PreferenceIds", profile.remove("Preferences") ?: JsonArray())
        val fasting = profile.remove("IntermittentFastingId")?.asInt ?: 0
        profile.add("IntermittentFastingName", option("intermittent-fasting")
            .firstOrNull { it["IntermittentFastingId"].asInt == fasting }?.get("IntermittentFastingName") ?: JsonNull.INSTANCE)
        profile.add("CreatedAt", profiles[key]?.get("CreatedAt") ?: now)
        profile.add("ChangedAt", now)
        profiles[key] = profile
        menus[key] = (1..7).associateWith { day ->
            profile.getAsJsonArray("SelectedIntakes").map { it.asJsonObject }.associate { selected ->
                val intake = selected["Intake"].asLong
                intake to selected.getAsJsonArray("Dishes").mapNotNull { order ->
                    candidates(profile, intake, order.asLong).let { if (it.isEmpty()) null else it[(day - 1 + intake.toInt()) % it.size] }
                }.toMutableList()
            }.toMutableMap()
        }.toMutableMap()
    }

    /** Ids of the dishes of the catalogue for [intake] and [order] that the profile's choices allow. */
    private fun candidates(profile: JsonObject, intake: Long, order: Long): List<Long> {
        val banned = ruledOut("preference", "PreferenceId", profile.getAsJsonArray("PreferenceIds")) +
            ruledOut("excluded-aliment", "ExcludedAlimentId", profile.getAsJsonArray("ExcludedAliments"))
        return dishes().filter { dish ->
            dish["DishOrderId"].asLong == order && dish.getAsJsonArray("Intakes").any { it.asLong == intake } &&
                dish.getAsJsonArray("AlimentIds").none { it.asLong in banned }
        }.map { it["DishId"].asLong }
    }

    /** The aliments that the options [ids] of the list [name] rule out. */
    private fun ruledOut(name: String, idKey: String, ids: JsonArray?): Set<Long> {
        val chosen = ids?.map { it.asLong }.orEmpty()
        return option(name).filter { it[idKey].asLong in chosen }.flatMap { it.getAsJsonArray("AlimentIds").map { a -> a.asLong } }.toSet()
    }

    private fun option(name: String) = data.getAsJsonObject("options").getAsJsonArray(name).map { it.asJsonObject }

    private fun dishes() = data.getAsJsonArray("dishes").map { it.asJsonObject }

    private fun dish(id: Long) = dishes().first { it["DishId"].asLong == id }

    /** [option] with each name given by language ({"en": ..., "es": ...}) in the language asked (English otherwise). */
    private fun translated(option: JsonObject, language: String?): JsonObject {
        val copy = option.deepCopy()
        copy.entrySet().filter { it.value.isJsonObject }.forEach { (field, names) ->
            val byLanguage = names.asJsonObject
            copy.add(field, byLanguage[language.orEmpty().substringBefore('_')] ?: byLanguage["en"])
        }
        return copy
    }

    /** The user's week as GET api/menu answers it. */
    private fun weekDto(call: Call, key: String, language: String?): JsonObject {
        val days = JsonArray()
        var kcal = 0
        menus[key]!!.toSortedMap().forEach { (day, intakes) ->
            days.add(JsonObject().apply {
                addProperty("DayNum", day)
                add("Intakes", JsonArray().apply {
                    intakes.toSortedMap().forEach { (intake, dishIds) ->
                        add(JsonObject().apply {
                            addProperty("IntakeId", intake)
                            addProperty("DayNum", day)
                            add("IntakeName", data.getAsJsonObject("intakes")[intake.toString()])
                            add("Dishes", JsonArray().apply { dishIds.forEach { id -> add(dishDto(call, dish(id), language)); kcal += dish(id)["Kcal"].asInt } })
                        })
                    }
                })
            })
        }
        return JsonObject().apply {
            addProperty("Processed", true)
            addProperty("ViableKcal", kcal > 0)
            addProperty("KcalMedia", kcal / 7f)
            add("Days", days)
        }
    }

    /** A dish of the catalogue as the menus answer it: its course's name, its image's URL, the preferences it meets. */
    private fun dishDto(call: Call, dish: JsonObject, language: String?): JsonObject {
        val order = option("dish-order").first { it["DishOrderId"] == dish["DishOrderId"] }
        val orderName = translated(order, language)["DishOrderName"]
        val aliments = dish.getAsJsonArray("AlimentIds").map { it.asLong }
        val image = "dish_${dish["DishId"].asLong}.png"
        return JsonObject().apply {
            listOf("DishId", "DishName", "DishOrderId").forEach { add(it, dish[it]) }
            add("DishOrderName", orderName)
            listOf("Carbs", "Proteins", "Fats", "Kcal", "Difficulty", "Ingredients", "Recipe").forEach { add(it, dish[it]) }
            add("BinaryUrl", JsonArray().apply { add("http://${call.header("Host")}/nutrition/images/$image") })
            add("DishOrderNames", JsonArray().apply { add(orderName) })
            add("BinaryName", JsonArray().apply { add(image) })
            add("Preferences", JsonArray().apply {
                option("preference").filter { it.getAsJsonArray("AlimentIds").none { a -> a.asLong in aliments } }
                    .forEach { add(it["PreferenceId"]) }
            })
        }
    }
}
