package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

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
