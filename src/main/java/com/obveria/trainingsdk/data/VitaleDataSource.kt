/*
 * Declares the remote contract for training data: profiles, wearables, materials, classes, stats,
 * plans, sport workouts and videos. Every member is a suspend function returning Either, with
 * Error on one side and the decoded value or Success on the other. Callers branch on that value
 * instead of receiving a bare result. Most calls take a token string first, and many also take a
 * language string, so implementations receive both with each call.
 */
package com.obveria.trainingsdk.data

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.data.dto.LoginDto
import com.obveria.trainingsdk.data.dto.LoginOAuthDto
import com.obveria.trainingsdk.data.dto.SportWorkoutsResponseDto
import com.obveria.trainingsdk.data.dto.TrainingPlan
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.data.dto.Wearable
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
import com.obveria.trainingsdk.legacy.api.model.ProfileResponse
import com.obveria.trainingsdk.legacy.api.model.StatsAccumulativeResponse
import com.obveria.trainingsdk.legacy.api.model.StatsResponse

public interface VitaleDataSource {
    /**
     * createProfile and updateProfile take identical arguments and return only Success; getProfile
     * is the member that returns profile data.
     */
    public suspend fun createProfile(token: String, trainingProfile: TrainingProfile): Either<Error, Success>

    public suspend fun updateProfile(token: String, trainingProfile: TrainingProfile): Either<Error, Success>

    public suspend fun getWearables(token: String): Either<Error, List<Wearable>>

    public suspend fun deleteWearable(token: String, connectionSlug: String): Either<Error, Success>

    public suspend fun getMaterials(token: String, language: String): Either<Error, List<Material>>

    public suspend fun getClassCategory(token: String): Either<Error, List<ClassCategory>>

    /**
     * The only member without a token parameter, it takes a public id and a secret and returns a
     * LoginOAuthDto.
     */
    public suspend fun loginOAuth(publicId: String, secret: String): Either<Error, LoginOAuthDto>

    /**
     * Takes an existing token plus a memberId and returns a LoginDto.
     */
    public suspend fun loginUser(token: String, memberId: String): Either<Error, LoginDto>

    /**
     * The date travels as a plain String, so the interface fixes no format for it.
     */
    public suspend fun getVideoClass(token: String, date: String): Either<Error, VideoClass>

    public suspend fun switchClass(token: String, language: String, switchClassRequest: SwitchClassRequest): Either<Error, Success>

    public suspend fun getAllClasses(token: String): Either<Error, List<TrainingClass>>

    /**
     * getStats and getStatsByTimeRange share the same (token, filter) signature but decode to
     * different types: StatsAccumulativeResponse here, StatsResponse below.
     */
    public suspend fun getStats(token: String, filter: String): Either<Error, StatsAccumulativeResponse>

    public suspend fun getStatsByTimeRange(token: String, filter: String): Either<Error, StatsResponse>

    public suspend fun getProfile(token: String): Either<Error, ProfileResponse>

    public suspend fun getExerciseLibrary(token: String, language: String): Either<Error, LibraryExercisesResponse>

    public suspend fun getWeeklyPlan(token: String, language: String): Either<Error, List<WeeklyTrainingDay>>

    public suspend fun getTrainingConfigurationGoals(token: String, language: String): Either<Error, List<TrainingConfigurationGoal>>

    public suspend fun getTrainingConfigurationPathologies(token: String, language: String): Either<Error, List<TrainingConfigurationHealthProblem>>

    /**
     * Unlike the other training-configuration calls, this one takes no language argument.
     */
    public suspend fun getTrainingConfigurationClasses(token: String): Either<Error, List<TrainingClass>>

    public suspend fun getTrainingConfigurationMaterials(token: String, language: String): Either<Error, List<Material>>

    public suspend fun getWorkoutPlans(token: String, language: String): Either<Error, List<TrainingPlan>>

    /**
     * Here and in getSportWorkoutExerciseWorkout the url comes before the token, the reverse of
     * the token-first order elsewhere. Because both are Strings, a swapped call still compiles.
     */
    public suspend fun getTrainingPlan(url: String, token: String): Either<Error, VirtualPtResponse>

    public suspend fun getWorkout(
        token: String,
        language: String,
        getWorkoutRequest: GetWorkoutRequest,
    ): Either<Error, VirtualPtResponse>

    public suspend fun getSportWorkout(token: String, language: String): Either<Error, SportWorkoutsResponseDto>

    /**
     * Returns Boolean rather than Success, unlike createProfile, updateProfile, deleteWearable and
     * switchClass.
     */
    public suspend fun setSportWorkoutAsCompleted(token: String, language: String, workoutId: Int): Either<Error, Boolean>

    public suspend fun getSportWorkoutExerciseWorkout(
        url: String,
        token: String,
    ): Either<Error, VirtualPtResponse>

    /**
     * Takes no language, only the token and a GetWexerVideoRequest.
     */
    public suspend fun getWexerVideo(
        token: String,
        getWexerVideoRequest: GetWexerVideoRequest,
    ): Either<Error, WexerVideoFileDto>
}
