/*
 * Exposes the SDK's training backend calls as suspend functions that hand each call to
 * VitaleDataSource and reshape the result. Every method passes a Right value through unchanged and
 * replaces any Left with a new Error(), so the data source's failure value never reaches callers.
 * Login has a required order: loginOAuth stores the application token in ApplicationAuthToken, and
 * loginUser reads that token to fetch user tokens and store them in the same object. The other
 * methods take the token as a parameter and read nothing from shared state. getSportWorkout is the
 * one method that reshapes data: it filters the response by date and maps it to a domain model.
 */
package com.obveria.trainingsdk.data

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.data.dto.LoginDto
import com.obveria.trainingsdk.data.dto.LoginOAuthDto
import com.obveria.trainingsdk.data.dto.SportWorkoutsResponseDto
import com.obveria.trainingsdk.data.dto.TrainingPlan
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.data.dto.Wearable
import com.obveria.trainingsdk.data.dto.WexerVideoFileDto
import com.obveria.trainingsdk.domain.ApplicationAuthToken
import com.obveria.trainingsdk.domain.model.ClassCategory
import com.obveria.trainingsdk.domain.model.GetWexerVideoRequest
import com.obveria.trainingsdk.domain.model.GetWorkoutRequest
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.SportWorkouts
import com.obveria.trainingsdk.domain.model.SwitchClassRequest
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem
import com.obveria.trainingsdk.domain.model.TrainingProfile
import com.obveria.trainingsdk.domain.model.VideoClass
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay
import com.obveria.trainingsdk.legacy.api.model.LibraryExercisesResponse
import com.obveria.trainingsdk.legacy.api.model.ProfileResponse
import com.obveria.trainingsdk.legacy.api.model.StatsAccumulativeResponse
import com.obveria.trainingsdk.legacy.api.model.StatsResponse
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds no state of its own; the only shared mutable state is the ApplicationAuthToken instance,
 * which the two login methods write and loginUser also reads.
 */
class VitaleRepository(
    private val dataSource: VitaleDataSource,
    private val applicationAuthToken: ApplicationAuthToken
) {

    /**
     * Needs an application token already stored by loginOAuth: the !! throws NullPointerException
     * before any request is made if getAuthToken() returns null.
     */
    suspend fun loginUser(memberId: String): Either<Error, Success> {
        return when (val resource = dataSource.loginUser(applicationAuthToken.getAuthToken()!!, memberId)) {
            is Either.Right -> {
                // Both user tokens are stored before Right(Success) is returned, so a caller that
                // sees success can read them; on Left neither token is touched and earlier values
                // stay.
                applicationAuthToken.setUserToken(resource.success.access_token)
                applicationAuthToken.setUserRefreshToken(resource.success.refresh_token)
                Either.Right(Success)
            }

            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Exchanges the app's public id and secret for an application token. Only the access token is
     * stored; no refresh token is kept for this login.
     */
    suspend fun loginOAuth(appUser: String, appSecret: String): Either<Error, Success> {
        return when (val resource = dataSource.loginOAuth(publicId = appUser, secret = appSecret)) {
            is Either.Right -> {
                applicationAuthToken.setAuthToken(resource.success.access_token)
                Either.Right(Success)
            }

            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Unwraps and rewraps only to swap the failure type; the ProfileResponse is returned as the
     * data source produced it.
     */
    suspend fun getProfile(token: String): Either<Error, ProfileResponse> {
        val resource = dataSource.getProfile(token)
        return when (resource) {
            is Either.Right -> {
                Either.Right(resource.success)
            }

            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Passes through the data source's Success; the profile object is forwarded without validation
     * here.
     */
    suspend fun createProfile(token: String, trainingProfile: TrainingProfile): Either<Error, Success> {
        val resource = dataSource.createProfile(token, trainingProfile)
        return when (resource) {
            is Either.Right -> {
                Either.Right(resource.success)
            }

            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Same shape as createProfile; which call applies depends on whether the caller already has a
     * profile on the server.
     */
    suspend fun updateProfile(token: String, trainingProfile: TrainingProfile): Either<Error, Success> {
        val resource = dataSource.updateProfile(token, trainingProfile)
        return when (resource) {
            is Either.Right -> {
                Either.Right(resource.success)
            }

            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * The filter string is forwarded untouched, so its accepted values are decided by the data
     * source, not here.
     */
    suspend fun getStatsByTimeRange(token: String, filter: String): Either<Error, StatsResponse> {
        val resource = dataSource.getStatsByTimeRange(token, filter)
        return when (resource) {
            is Either.Right -> {
                Either.Right(resource.success)
            }

            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Differs from getStatsByTimeRange only in the data source call and the accumulated response
     * type it returns.
     */
    suspend fun getStats(token: String, filter: String): Either<Error, StatsAccumulativeResponse> {
        val resource = dataSource.getStats(token, filter)
        return when (resource) {
            is Either.Right -> {
                Either.Right(resource.success)
            }

            is Either.Left -> Either.Left(Error())
        }
    }


    /**
     * An empty wearable list is still a Right; only a data source failure becomes Left.
     */
    suspend fun getWearables(token: String): Either<Error, List<Wearable>> {
        val resource = dataSource.getWearables(token)
        return when (resource) {
            is Either.Right -> {

                Either.Right(resource.success)
            }

            is Either.Left -> {
                Either.Left(Error())
            }
        }
    }


    /**
     * connectionSlug selects which wearable connection the data source removes; it is not checked
     * against getWearables here.
     */
    suspend fun deleteWearable(token: String, connectionSlug: String): Either<Error, Success> {
        val resource = dataSource.deleteWearable(token, connectionSlug)
        return when (resource) {
            is Either.Right -> {
                Either.Right(resource.success)
            }

            is Either.Left -> {
                Either.Left(Error())
            }
        }
    }

    /**
     * The language string is forwarded as given and is not taken from TrainingSdk.config.
     */
    suspend fun getWeeklyPlan(token: String, language: String): Either<Error, List<WeeklyTrainingDay>> {
        val response = dataSource.getWeeklyPlan(token, language)
        return when (response) {
            is Either.Right -> Either.Right(response.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    suspend fun getWorkout(
        token: String,
        language: String,
        getWorkoutRequest: GetWorkoutRequest
    ): Either<Error, VirtualPtResponse> {
        // Named arguments keep the two String parameters, token and language, from being swapped
        // by position.
        val result = dataSource.getWorkout(
            token = token,
            language = language,
            getWorkoutRequest = getWorkoutRequest
        )
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * The url is forwarded as received, so the caller must supply a complete address for the data
     * source to use.
     */
    suspend fun getSportWorkoutExerciseWorkout(url: String, token: String): Either<Error, VirtualPtResponse> {
        val result = dataSource.getSportWorkoutExerciseWorkout(url = url, token = token)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * trainingDate is never sent to the server: the full sport workout list is fetched and the day
     * is picked out locally.
     */
    suspend fun getSportWorkout(token: String, language: String, trainingDate: Date): Either<Error, SportWorkouts> {
        val result = dataSource.getSportWorkout(token, language)
        return when (result) {
            is Either.Right -> {
                // A new formatter is built on each call, so no SimpleDateFormat instance is shared
                // between coroutines. The pattern yields strings such as 2023-07-09 in the SDK's
                // configured locale.
                val formatTodayDate = SimpleDateFormat(
                    "yyyy-MM-dd", TrainingSdk.config.language.locale
                ).format(trainingDate)

                // Keep only the workouts scheduled for the requested day
                val todayWorkoutsDto = result.success.copy(
                    workouts = result.success.workouts.filter {
                        // Exact string equality, so a dateStr in another format or carrying a time
                        // part never matches. If no workout matches, the filtered list is empty
                        // and the result is still Right.
                        it.dateStr == formatTodayDate
                    }
                )

                Either.Right(todayWorkoutsDto.toDomain())
            }

            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * The Boolean is passed through as is, so Right(false) means the data source answered with
     * false, which differs from a Left failure.
     */
    suspend fun setSportWorkoutAsCompleted(token: String, language: String, workoutId: Int): Either<Error, Boolean> {
        val result = dataSource.setSportWorkoutAsCompleted(token, language, workoutId)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Unlike getSportWorkout, the date arrives as a String and is forwarded with no formatting or
     * filtering here.
     */
    suspend fun getVideoClass(token: String, date: String): Either<Error, VideoClass> {
        val result = dataSource.getVideoClass(token, date)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Returns every class the data source lists; the repository applies no filtering or sorting.
     */
    suspend fun getAllClasses(token: String): Either<Error, List<TrainingClass>> {
        val result = dataSource.getAllClasses(token)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * The materials list is passed through unchanged; an empty list stays a Right.
     */
    suspend fun getMaterials(token: String, language: String): Either<Error, List<Material>> {
        val result = dataSource.getMaterials(token, language)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Forwards the switch request unchanged and reports only success; the resulting class is not
     * returned.
     */
    suspend fun switchClass(
        token: String,
        language: String,
        switchClassRequest: SwitchClassRequest): Either<Error, Success> {
        val result = dataSource.switchClass(token, language, switchClassRequest)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * The public name is plural but the call goes to getClassCategory on the data source.
     */
    suspend fun getClassCategories(token: String): Either<Error, List<ClassCategory>> {
        val result = dataSource.getClassCategory(token)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Together with the pathology, material and class calls below, it supplies the option lists
     * for a training profile; each call is independent.
     */
    suspend fun getTrainingConfigurationGoals(token: String, language: String): Either<Error, List<TrainingConfigurationGoal>> {
        val result = dataSource.getTrainingConfigurationGoals(token, language)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Failures are collapsed to Error() like every other method here, so callers cannot tell which
     * configuration list failed.
     */
    suspend fun getTrainingConfigurationPathologies(token: String, language: String): Either<Error, List<TrainingConfigurationHealthProblem>> {
        val result = dataSource.getTrainingConfigurationPathologies(token, language)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Returns the same Material type as getMaterials but from a separate data source call.
     */
    suspend fun getTrainingConfigurationMaterials(token: String, language: String): Either<Error, List<Material>> {
        val result = dataSource.getTrainingConfigurationMaterials(token, language)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Takes no language argument, unlike the three configuration calls above it.
     */
    suspend fun getTrainingConfigurationClasses(token: String): Either<Error, List<TrainingClass>> {
        val result = dataSource.getTrainingConfigurationClasses(token)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * The bare video id is wrapped in a GetWexerVideoRequest here, so callers never build the
     * request object. The DTO is returned without mapping to a domain type.
     */
    suspend fun getWexerVideo(token: String, videoId: String): Either<Error, WexerVideoFileDto> {
        val request = GetWexerVideoRequest(itemVideoId = videoId)
        val result = dataSource.getWexerVideo(token, request)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Returns the plan list as TrainingPlan DTOs; no domain mapping is done.
     */
    suspend fun getWorkoutPlans(token: String, language: String): Either<Error, List<TrainingPlan>> {
        val result = dataSource.getWorkoutPlans(token, language)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Like getSportWorkoutExerciseWorkout, it takes the url before the token and forwards both
     * unchanged.
     */
    suspend fun getTrainingPlan(url: String, token: String): Either<Error, VirtualPtResponse> {
        val result = dataSource.getTrainingPlan(url, token)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }

    /**
     * Passes through the library response type unchanged; failures become Error() like every other
     * call.
     */
    suspend fun getExerciseLibrary(token: String, language: String): Either<Error, LibraryExercisesResponse> {
        val result = dataSource.getExerciseLibrary(token, language)
        return when (result) {
            is Either.Right -> Either.Right(result.success)
            is Either.Left -> Either.Left(Error())
        }
    }
}
