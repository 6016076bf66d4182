/*
 * Holds the JSON payload for a nutrition profile and two functions that fill it with defaults.
 * Each field's @SerializedName gives the PascalCase key Gson writes. Both builders apply the same
 * rules to the user id and gender and differ only in where clientId comes from. The deprecated
 * overload fixes clientId at 1L, while the other reads it from CurrentNutritionProfile through a
 * Context.
 */
package com.obveria.nutrition.data.dto

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import java.util.Date

/**
 * Only clientId and difficulty are var and can change after construction. userId,
 * physicalIntensityId, dailyKcal, targetWeight, weight, height, desiredBalanceId and trainingId
 * have no default and must always be passed. dateOfBirth defaults to the moment the object is
 * created.
 */
data class NutritionProfileToSend(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("MemberId")
    val memberId: String = "",
    @SerializedName("ClientId")
    var clientId: Long = 0L,
    @SerializedName("UserName")
    val userName: String = "",
    @SerializedName("UserSurnames")
    val userSurnames: String = "",
    @SerializedName("DateOfBirth")
    val dateOfBirth: Date = Date(),
    @SerializedName("Gender")
    val gender: String = "",
    @SerializedName("PhysicalIntensityId")
    val physicalIntensityId: Long,
    @SerializedName("DailyKcal")
    val dailyKcal: Int,
    @SerializedName("TargetWeight")
    val targetWeight: Int,
    @SerializedName("Weight")
    val weight: Int,
    @SerializedName("Height")
    val height: Int,
    @SerializedName("DesiredBalanceId")
    val desiredBalanceId: Long,
    @SerializedName("TrainingId")
    val trainingId: Long,
    @SerializedName("Difficulty")
    var difficulty: Int = 2,
    @SerializedName("DietId")
    val dietId: Int = 1,
    @SerializedName("DistributionByIntakeId")
    val distributionByIntakeId: Long = 0L,
    @SerializedName("SelectedIntakes")
    val selectedIntakes: List<SelectedIntake> = emptyList(),
    @SerializedName("Countries")
    val countries: List<Long> = emptyList(),
    @SerializedName("Preferences")
    val preferences: List<Long> = emptyList(),
    @SerializedName("ExcludedAliments")
    val excludedAlimentIds: List<Long> = emptyList(),
    @SerializedName("Algorithm")
    val algorithm: Int = 2,
    @SerializedName("RegenerateMenu")
    val regenerateMenu: Boolean = true,
    @SerializedName("IntermittentFastingId")
    val intermittentFasting: Int = 0
)

/**
 * Needs no Context because clientId is fixed at 1L instead of being read from
 * CurrentNutritionProfile.
 */
@Deprecated(message = "Use correct getDefaultNutritionProfileToCreate(context: Context)")
fun getDefaultNutritionProfileToCreate(
    userId: String,
    dateOfBirth: Date,
    height: Int = 175,
    weight: Int = 75,
    physicalIntensityId: Long = 3,
    gender: String = "Male",
    dietId: Int = NutritionConfig.dietId
): NutritionProfileToSend {
    // userId is left as is if it already ends with NutritionConfig.sdkUser; otherwise "_" plus
    // sdkUser is appended, so "abc" becomes "abc_" followed by sdkUser. memberId keeps the raw
    // input. Gender is matched case-insensitively: "M" or "male" gives "Male", and anything else,
    // including an empty string, gives "Female".
    return NutritionProfileToSend(
        userId = if (userId.endsWith(NutritionConfig.sdkUser)) userId else "${userId}_${NutritionConfig.sdkUser}",
        memberId = userId,
        clientId = 1L,
        dateOfBirth = dateOfBirth,
        gender = if(gender.lowercase() == "male" || gender.lowercase() == "m") "Male" else "Female",
        physicalIntensityId = physicalIntensityId,
        dailyKcal =  1617 + 553,
        targetWeight =  72,
        weight =  weight,
        height =  height,
        desiredBalanceId = 2L,
        trainingId = 1L,
        dietId = dietId,
        distributionByIntakeId = 5L,
        selectedIntakes = listOf(
            SelectedIntake(1L, listOf(1L)),
            SelectedIntake(2L, listOf(1L)),
            SelectedIntake(3L, listOf(1L, 2L)),
            SelectedIntake(4L, listOf(1L)),
            SelectedIntake(5L, listOf(1L, 2L))
        ),
        countries = NutritionConfig.countriesIds,
        preferences = emptyList(),
        algorithm = NutritionConfig.dietAlgorithm,
    )
}

/**
 * Reads clientId from CurrentNutritionProfile.getInstance(context) each time it is called, so the
 * profile takes whatever client id that instance holds then.
 */
fun getDefaultNutritionProfileToCreate(
    context: Context,
    userId: String,
    dateOfBirth: Date,
    height: Int = 175,
    weight: Int = 75,
    physicalIntensityId: Long = 3,
    gender: String = "Male",
    dietId: Int = NutritionConfig.dietId
): NutritionProfileToSend {
    // dailyKcal is always 1617 + 553 = 2170 and targetWeight is always 72, whatever height and
    // weight are passed. Five intake entries are sent, and the third and fifth carry two ids each.
    // countries and algorithm come from NutritionConfig.
    return NutritionProfileToSend(
        userId = if (userId.endsWith(NutritionConfig.sdkUser)) userId else "${userId}_${NutritionConfig.sdkUser}",
        memberId = userId,
        clientId = CurrentNutritionProfile.getInstance(context).clientId,
        dateOfBirth = dateOfBirth,
        gender = if(gender.lowercase() == "male" || gender.lowercase() == "m") "Male" else "Female",
        physicalIntensityId = physicalIntensityId,
        dailyKcal =  1617 + 553,
        targetWeight =  72,
        weight =  weight,
        height =  height,
        desiredBalanceId = 2L,
        trainingId = 1L,
        dietId = dietId,
        distributionByIntakeId = 5L,
        selectedIntakes = listOf(
            SelectedIntake(1L, listOf(1L)),
            SelectedIntake(2L, listOf(1L)),
            SelectedIntake(3L, listOf(1L, 2L)),
            SelectedIntake(4L, listOf(1L)),
            SelectedIntake(5L, listOf(1L, 2L))
        ),
        countries = NutritionConfig.countriesIds,
        preferences = emptyList(),
        algorithm = NutritionConfig.dietAlgorithm,
    )
}
