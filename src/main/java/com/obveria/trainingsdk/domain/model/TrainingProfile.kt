/*
 * Holds a member's training settings and builds them from a server profile response. Gson maps
 * several properties to JSON keys spelled differently from the property names, so those keys must
 * match the server as written. fromProfileResponse reads the nested profile, takes memberId and,
 * when set, birthdate and sex from TrainingSdk.config, and sets basalMetabolism to 2000 and a
 * fixed fallback birthdate.
 */
package com.obveria.trainingsdk.domain.model

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.data.Gender
import com.obveria.trainingsdk.legacy.api.model.ProfileResponse

data class TrainingProfile(
    val memberId : String = "",
    var height: Int,
    var weight: Int,
    @SerializedName("trainigPlace") var trainingPlace: Int,
    val workoutsPerWeek: Int,
    val restingHeartRate: Int,
    val birthdate: String,
    val sex: String,
    @SerializedName("nivel") var level:Int,
    @SerializedName("exerciseLevel") var exerciseDifficulty: Int,
    var goal:Long,
    var goalDay: String?,
    var goalPace: Int?,
    @SerializedName("matherials") var equipment:String,
    @SerializedName("clases") var classes:List<Long>,
    val basalMetabolism: Int,
    @SerializedName("trainingDays") var dias :String,
    @SerializedName("workoutDuration") var sessionDuration:Int,
    var pathologies : String,
    @SerializedName("experience") var experience : Int,
) {
    /**
     * Each !! throws a NullPointerException when that response field is null, so construction
     * fails for a profile missing any of them, while goalDay and goalPace stay nullable. For sex,
     * a null config profile falls back to the response gender, which must itself be non-null. For
     * example, a config profile with Gender.Male gives "H" whatever the server sent.
     */
    companion object {
        // A configured SDK profile overrides the server's gender: "H" for male, "M" otherwise.
        fun fromProfileResponse(profileResponse: ProfileResponse) = TrainingProfile(
            memberId = TrainingSdk.config.memberId,
            height = profileResponse.profile.height.toInt(),
            weight = profileResponse.profile.weight.toInt(),
            trainingPlace = profileResponse.profile.workoutPlace!!,
            workoutsPerWeek = profileResponse.profile.workoutTime!!,
            restingHeartRate = profileResponse.profile.fcRepose!!,
            birthdate = TrainingSdk.config.profile?.birthDate ?: "1978-04-02",
            sex = (TrainingSdk.config.profile?.let { if (it.gender is Gender.Male) "H" else "M" } ?: profileResponse.profile.gender)!!,
            level = profileResponse.profile.level!!,
            exerciseDifficulty = profileResponse.profile.difficultyExercises,
            goal = profileResponse.profile.goal!!,
            equipment = profileResponse.profile.materials!!,
            classes = profileResponse.profile.classes!!,
            basalMetabolism = 2000,
            dias = profileResponse.profile.days!!,
            sessionDuration = profileResponse.profile.workoutTime!!,
            pathologies = profileResponse.profile.pathologies!!,
            goalDay = profileResponse.profile.goalDay,
            goalPace = profileResponse.profile.goalPace,
            experience = profileResponse.profile.experience!!
        )
    }
}
