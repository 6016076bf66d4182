/*
 * Wraps the training backend's REST endpoints in suspend functions that each return an Either
 * instead of throwing. Every method builds its request with apiUrl, which puts
 * TrainingSdk.config.baseUrl in front of a relative path, after filling {placeholders} in the path
 * constants by plain string replacement. The call then runs inside execute, which turns a thrown
 * exception into Either.Left but lets coroutine cancellation propagate. Apart from loginOAuth,
 * each method sends the caller's token as a Bearer Authorization header, because the class keeps
 * no token of its own. Responses are decoded with body(), some through a DTO that is unwrapped or
 * mapped to domain models first.
 */
package com.obveria.trainingsdk.data

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.data.dto.GetTrainingConfigurationEquipmentDto
import com.obveria.trainingsdk.data.dto.GetTrainingConfigurationHealthProblemsDto
import com.obveria.trainingsdk.data.dto.LoginCredentialsDto
import com.obveria.trainingsdk.data.dto.LoginDto
import com.obveria.trainingsdk.data.dto.LoginOAuthDto
import com.obveria.trainingsdk.data.dto.SportWorkoutsResponseDto
import com.obveria.trainingsdk.data.dto.TrainingPlan
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.data.dto.Wearable
import com.obveria.trainingsdk.data.dto.WeeklyTrainingDayDto
import com.obveria.trainingsdk.data.dto.WexerVideoFileDto
import com.obveria.trainingsdk.domain.model.ClassCategory
import com.obveria.trainingsdk.domain.model.GetWexerVideoRequest
import com.obveria.trainingsdk.domain.model.GetWorkoutRequest
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.SwitchClassRequest
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem
import com.obveria.trainingsdk.domain.model.TrainingProfile
import com.obveria.trainingsdk.domain.model.VideoClass
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay
import com.obveria.trainingsdk.legacy.api.model.LibraryExercisesResponse
import com.obveria.trainingsdk.legacy.api.model.MaterialsResponse
import com.obveria.trainingsdk.legacy.api.model.ProfileResponse
import com.obveria.trainingsdk.legacy.api.model.StatsAccumulativeResponse
import com.obveria.trainingsdk.legacy.api.model.StatsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * The only instance state is the client, so no call depends on an earlier call made through this
 * object.
 */
class VitaleDataSourceImp : VitaleDataSource {

    //region Config

    private companion object {

        // Unauthorized
        private const val LOGIN_OAUTH_URL =
            "oauth/v2/token?grant_type=client_credentials&client_id={client_id}&client_secret={client_secret}"
        private const val LOGIN_USER_URL = "api/v2.0/sdk/auth"

        // Authorized
        private const val GET_PROFILE_URL = "api/v1.2/profiles"
        /**
         * Same path as GET_PROFILE_URL; only the HTTP method differs (getProfile uses GET,
         * createProfile and updateProfile both POST here).
         */
        private const val CREATE_PROFILE_URL = "api/v1.2/profiles"
        /**
         * GET_ALL_CLASSES_URL, GET_CLASS_CATEGORIES_URL and TRAININGCONFIGURATION_GET_CLASSES_URL
         * hold one path; the methods using them differ only in the type the response is decoded
         * into.
         */
        private const val GET_ALL_CLASSES_URL = "api/v2.0/wp/classes"
        private const val GET_CLASS_CATEGORIES_URL = "api/v2.0/wp/classes"
        /**
         * Shared by getStats, which fills type with 0, and getStatsByTimeRange, which fills it
         * with 1; filter "x" in getStats gives api/v2.0/stats?filter=x&type=0.
         */
        private const val GET_STATS = "api/v2.0/stats?filter={filter}&type={type}"
        private const val GET_WEARABLES = "api/v2.0/connections"
        private const val DELETE_WEARABLES = "api/v2.0/connections?connection_slug={connection_slug}"
        /**
         * {language} is replaced with the caller's string before the request; SWITCH_WORKOUT_URL
         * points at this same path but is sent with POST.
         */
        private const val GET_WEEKLY_PLAN = "api/v2.0/{language}/wp/workout-plan"
        private const val GET_WORKOUT = "api/v2.0/{language}/workouts"
        private const val GET_SPORT_WORKOUT = "api/v2.0/{language}/sport-workouts"
        private const val GET_CLIENT_WORKOUTS =
            "api/v2.0/{language}/workouts/plan-library"
        /**
         * Both {language} and {workoutId} must be filled; workoutId is an Int written as text, so
         * 42 ends the path with sport-workouts/42.
         */
        private const val SET_SPORT_WORKOUT_AS_FINISHED =
            "api/v2.0/{language}/sport-workouts/{workoutId}"
        private const val GET_WORKOUT_CLASS = "api/v2.0/wp/class?date={date}"
        private const val SWITCH_WORKOUT_URL = "api/v2.0/{language}/wp/workout-plan"
        /**
         * Same path as TRAININGCONFIGURATION_GET_MATERIALS_URL, but getMaterials decodes it as
         * MaterialsResponse while getTrainingConfigurationMaterials decodes it as
         * GetTrainingConfigurationEquipmentDto.
         */
        private const val GET_MATERIALS_URL = "api/v2.0/{language}/materials"
        private const val GET_EXERCISES_LIBRARY = "api/v2.0/{language}/exercise-library"
        private const val TRAININGCONFIGURATION_GET_GOALS_URL = "api/v2.0/{language}/goals"
        /**
         * The only path here under api/v1.3; profiles use v1.2 and the other versioned paths use
         * v2.0.
         */
        private const val TRAININGCONFIGURATION_GET_PATHOLOGIES_URL =
            "api/v1.3/{language}/pathologies"
        private const val TRAININGCONFIGURATION_GET_MATERIALS_URL =
            "api/v2.0/{language}/materials"
        private const val TRAININGCONFIGURATION_GET_CLASSES_URL = "api/v2.0/wp/classes"
        private const val GET_WEXER_VIDEO = "api/v2.0/wexer-class-video"

    }

    /**
     * One client for all requests made through this instance, using the Android engine and
     * configured by HttpClientSetup.
     */
    private val client = HttpClient(Android, HttpClientSetup)

    // Resolves a relative API path against the configured base URL
    private fun HttpRequestBuilder.apiUrl(path: String) {
        url {
            // The base URL is read on every request and joined to the path with no separator, so
            // it must end with a slash; the paths here never start with one.
            takeFrom(TrainingSdk.config.baseUrl + path)
        }
    }

    /**
     * Runs one request and converts its outcome: a value becomes Either.Right, and any exception
     * from sending, reading or decoding becomes Either.Left holding an Error built from it.
     */
    private suspend fun <R> execute(
        f: suspend () -> R,
    ): Either<Error, R> = try {
        Either.Right(f())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Either.Left(Error(e))
    }

    //endregion

    //region Unauthorized

    override suspend fun loginOAuth(publicId: String, secret: String): Either<Error, LoginOAuthDto> =
        execute {
            client.get {
                // Client id and secret go in the query string, and no Authorization header is sent
                // because this call is what obtains a token.
                apiUrl(
                    LOGIN_OAUTH_URL
                        .replace("{client_id}", publicId)
                        .replace("{client_secret}", secret)
                )
                contentType(ContentType.Application.Json)
            }.body()
        }

    /**
     * Sends the given bearer token together with the member id, wrapped in LoginCredentialsDto as
     * the JSON body, and decodes the reply as LoginDto.
     */
    override suspend fun loginUser(token: String, memberId: String): Either<Error, LoginDto> =
        execute {
            client.post {
                apiUrl(LOGIN_USER_URL)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
                setBody(LoginCredentialsDto(memberId))
            }.body()
        }

    //endregion

    //region Authorized

    //region TrainingProfile

    override suspend fun getProfile(token: String): Either<Error, ProfileResponse> =
        execute {
            client.get {
                apiUrl(GET_PROFILE_URL)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    /**
     * The reply is decoded as Success; a body that does not match that type raises an exception,
     * which execute returns as Left.
     */
    override suspend fun createProfile(
        token: String,
        trainingProfile: TrainingProfile,
    ): Either<Error, Success> =
        execute {
            client.post {
                apiUrl(CREATE_PROFILE_URL)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
                setBody(trainingProfile)
            }.body()
        }

    /**
     * Sends exactly the same request as createProfile: the same path, POST method and body.
     */
    override suspend fun updateProfile(
        token: String,
        trainingProfile: TrainingProfile,
    ): Either<Error, Success> =
        execute {
            client.post {
                apiUrl(CREATE_PROFILE_URL)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
                setBody(trainingProfile)
            }.body()
        }

    //endregion

    override suspend fun getAllClasses(token: String): Either<Error, List<TrainingClass>> =
        execute {
            // Builds the same request as getTrainingConfigurationClasses, and both decode it as
            // List<TrainingClass>.
            client.get {
                apiUrl(GET_ALL_CLASSES_URL)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    //region Stats

    override suspend fun getStats(token: String, filter: String): Either<Error, StatsAccumulativeResponse> =
        execute {
            client.get {
                // Only the type value separates this from getStatsByTimeRange, and that value
                // selects which response type the reply is decoded into.
                apiUrl(GET_STATS.replace("{filter}", filter).replace("{type}", "0"))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    override suspend fun getStatsByTimeRange(token: String, filter: String): Either<Error, StatsResponse> =
        execute {
            client.get {
                apiUrl(GET_STATS.replace("{filter}", filter).replace("{type}", "1"))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    //endregion

    //region Wearables

    override suspend fun getWearables(token: String): Either<Error, List<Wearable>> =
        execute {
            client.get {
                apiUrl(GET_WEARABLES)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    override suspend fun deleteWearable(token: String, connectionSlug: String): Either<Error, Success> =
        execute {
            client.delete {
                // The slug goes into the query string, not the path, and the reply is decoded as
                // Success.
                apiUrl(DELETE_WEARABLES.replace("{connection_slug}", connectionSlug))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    //endregion

    //region WeeklyPlan

    override suspend fun getWeeklyPlan(
        token: String,
        language: String,
    ): Either<Error, List<WeeklyTrainingDay>> = execute {
        client.get {
            apiUrl(GET_WEEKLY_PLAN.replace("{language}", language))
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer $token")
        }.body<List<WeeklyTrainingDayDto>>().map { it.toDomain() }
    }

    //endregion

    //region Workout

    override suspend fun getWorkout(
        token: String,
        language: String,
        getWorkoutRequest: GetWorkoutRequest,
    ): Either<Error, VirtualPtResponse> =
        execute {
            // Although this fetches a workout, it uses POST so that getWorkoutRequest can be sent
            // as the JSON body.
            client.post {
                apiUrl(GET_WORKOUT.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
                setBody(getWorkoutRequest)
            }.body()
        }

    override suspend fun getSportWorkout(
        token: String,
        language: String
    ): Either<Error, SportWorkoutsResponseDto> {
        // Same pattern as the expression-bodied methods, written with a block and return; the
        // result is the decoded SportWorkoutsResponseDto.
        return execute {
            client.get {
                apiUrl(GET_SPORT_WORKOUT.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }
    }

    override suspend fun setSportWorkoutAsCompleted(
        token: String,
        language: String,
        workoutId: Int
    ): Either<Error, Boolean> {
        return execute {
            // No body is sent and the reply body is not decoded; only the status code is used.
            val response = client.post {
                apiUrl(SET_SPORT_WORKOUT_AS_FINISHED.replace("{language}", language).replace("{workoutId}", workoutId.toString()))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }
            // When the call returns without throwing, a status of 204 gives true and 404 gives
            // false; a thrown error still gives Left.
            response.status.value in 200..299
        }
    }

    override suspend fun getVideoClass(token: String, date: String): Either<Error, VideoClass> =
        execute {
            client.get {
                // The date string is placed into the query as given; its format is whatever the
                // caller passes.
                apiUrl(GET_WORKOUT_CLASS.replace("{date}", date))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    //endregion

    //region Materials

    override suspend fun getMaterials(token: String, language: String): Either<Error, List<Material>> =
        execute {
            // The server's wrapper object is decoded and only its materials list is returned.
            client.get {
                apiUrl(GET_MATERIALS_URL.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body<MaterialsResponse>().materials
        }

    //endregion

    override suspend fun switchClass(
        token: String,
        language: String,
        switchClassRequest: SwitchClassRequest,
    ): Either<Error, Success> =
        execute {
            // Posts switchClassRequest to the weekly plan path; getWeeklyPlan reads the same path
            // with GET.
            client.post {
                apiUrl(SWITCH_WORKOUT_URL.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
                setBody(switchClassRequest)
            }.body()
        }


    override suspend fun getClassCategory(token: String): Either<Error, List<ClassCategory>> =
        execute {
            client.get {
                // Reads the classes path shared with getAllClasses but decodes it as
                // List<ClassCategory>.
                apiUrl(GET_CLASS_CATEGORIES_URL)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    //region TrainingConfiguration

    override suspend fun getTrainingConfigurationGoals(
        token: String,
        language: String,
    ): Either<Error, List<TrainingConfigurationGoal>> =
        execute {
            client.get {
                apiUrl(TRAININGCONFIGURATION_GET_GOALS_URL.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    override suspend fun getTrainingConfigurationPathologies(
        token: String,
        language: String,
    ): Either<Error, List<TrainingConfigurationHealthProblem>> =
        execute {
            client.get {
                apiUrl(TRAININGCONFIGURATION_GET_PATHOLOGIES_URL.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body<GetTrainingConfigurationHealthProblemsDto>().toDomain()
        }

    override suspend fun getTrainingConfigurationMaterials(
        token: String,
        language: String,
    ): Either<Error, List<Material>> =
        execute {
            client.get {
                apiUrl(TRAININGCONFIGURATION_GET_MATERIALS_URL.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body<GetTrainingConfigurationEquipmentDto>().toDomain()
        }

    override suspend fun getTrainingConfigurationClasses(token: String): Either<Error, List<TrainingClass>> =
        execute {
            client.get {
                apiUrl(TRAININGCONFIGURATION_GET_CLASSES_URL)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    //endregion

    override suspend fun getSportWorkoutExerciseWorkout(
        url: String,
        token: String,
    ): Either<Error, VirtualPtResponse> = execute {
        client.get {
            // The url may arrive absolute: every case-insensitive occurrence of the base URL is
            // removed and apiUrl adds it back, so baseUrl + "api/v2.0/x" becomes "api/v2.0/x" and
            // then the full URL again. A url that does not contain the base URL is kept whole and
            // appended after it.
            apiUrl(url.replace(newValue = "", ignoreCase = true, oldValue = TrainingSdk.config.baseUrl))
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer $token")
        }.body()
    }

    override suspend fun getWexerVideo(
        token: String,
        getWexerVideoRequest: GetWexerVideoRequest
    ): Either<Error, WexerVideoFileDto> =
        execute {
            // Uses POST with getWexerVideoRequest as the body, and the path has no language
            // segment.
            client.post {
                apiUrl(GET_WEXER_VIDEO)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
                setBody(getWexerVideoRequest)
            }.body()
        }

    override suspend fun getWorkoutPlans(
        token: String,
        language: String,
    ): Either<Error, List<TrainingPlan>> =
        execute {
            client.get {
                // Fills only {language} and decodes the reply directly as List<TrainingPlan>, with
                // no DTO mapping.
                apiUrl(GET_CLIENT_WORKOUTS.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
        }

    override suspend fun getTrainingPlan(
        url: String,
        token: String,
    ): Either<Error, VirtualPtResponse> = execute {
        client.get {
            // Same base URL stripping as getSportWorkoutExerciseWorkout, and the reply is decoded
            // as VirtualPtResponse.
            apiUrl(url.replace(newValue = "", ignoreCase = true, oldValue = TrainingSdk.config.baseUrl))
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer $token")
        }.body()
    }

    override suspend fun getExerciseLibrary(
        token: String,
        language: String,
    ): Either<Error, LibraryExercisesResponse> = execute {
            client.get {
                // Decoded straight into LibraryExercisesResponse, with no unwrapping or mapping.
                apiUrl(GET_EXERCISES_LIBRARY.replace("{language}", language))
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer $token")
            }.body()
    }

    //endregion
}
