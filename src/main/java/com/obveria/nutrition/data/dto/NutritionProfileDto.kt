package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.domain.model.NutritionProfile
import java.sql.Date

/**
 * Fields without defaults, such as userId, the body and goal numbers, the id fields and both
 * timestamps, must be given when the DTO is built in Kotlin. Defaults fill any field left out, for
 * example dietId 1, difficulty 2, algorithm 2 and regenerateMenu true. The dateOfBirth default is
 * the moment the object is built, not a fixed date.
 */
data class NutritionProfileDto(

    @SerializedName("UserId")
    val userId: String,

    @SerializedName("MemberId")
    val memberId: String = "",

    @SerializedName("ClientId")
    val clientId: Long = 0L,

    @SerializedName("UserName")
    val userName: String? = "",

    @SerializedName("UserSurnames")
    val userSurnames: String? = "",

    @SerializedName("DateOfBirth")
    val dateOfBirth: Date? = Date(System.currentTimeMillis()),

    @SerializedName("Gender")
    val gender: String? = "",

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

    @SerializedName("DietId")
    val dietId: Int = 1,

    @SerializedName("Difficulty")
    val difficulty: Int = 2,

    @SerializedName("DistributionByIntakeId")
    val distributionByIntakeId: Long = 0L,

    @SerializedName("SelectedIntakes")
    val selectedIntakes: List<SelectedIntake> = emptyList(),

    @SerializedName("CountryIds")
    val countryIds: List<Long> = emptyList(),

    @SerializedName("PreferenceIds")
    val preferenceIds: List<Long> = emptyList(),

    @SerializedName("ExcludedAliments")
    val excludedAlimentIds: List<Long>? = emptyList(),

    @SerializedName("ChangedAt")
    val changedAt: String,

    @SerializedName("CreatedAt")
    val createdAt: String,

    @SerializedName("Algorithm")
    val algorithm: Int = 2,

    @SerializedName("RegenerateMenu")
    val regenerateMenu: Boolean = true,

    @SerializedName("IntermittentFastingName")
    val intermittentFasting: String? = ""
) {
    // Copies each field across by name; algorithm and regenerateMenu are not passed, so the domain
    // object never receives them.
    fun toDomain(): NutritionProfile {

        // A null birth date becomes the current instant, so the domain constructor always gets a
        // non-null Date.
        val date: Date = this.dateOfBirth ?: Date(System.currentTimeMillis())
        // Only null falls back to the literal Male; an empty string is not null and passes
        // through, so gender "" stays "".
        val sex: String = this.gender ?: "Male"
        // A null exclusion list becomes empty. userName, userSurnames and intermittentFasting get
        // no fallback and reach the domain object as they are, null included.
        val excludedAliments: List<Long> = this.excludedAlimentIds ?: emptyList()

        return NutritionProfile(
            userId = this.userId,
            memberId = this.memberId,
            clientId = this.clientId,
            userName = this.userName,
            userSurnames = this.userSurnames,
            dateOfBirth = date,
            gender = sex,
            physicalIntensityId = this.physicalIntensityId,
            dailyKcal = this.dailyKcal,
            targetWeight = this.targetWeight,
            weight = this.weight,
            height = this.height,
            desiredBalanceId = this.desiredBalanceId,
            trainingId = this.trainingId,
            dietId = this.dietId,
            distributionByIntakeId = this.distributionByIntakeId,
            difficulty = this.difficulty,
            selectedIntakes = this.selectedIntakes,
            countryIds = this.countryIds,
            preferenceIds = this.preferenceIds,
            excludedAlimentIds = excludedAliments,
            changedAt = this.changedAt,
            createdAt = this.createdAt,
            intermittentFasting = this.intermittentFasting
        )
    }

    companion object {
        fun fromDomain(nutritionProfile: NutritionProfile): NutritionProfileDto {

            // dateOfBirth is rebuilt as a new java.sql.Date from the domain value's millisecond
            // time, so the DTO holds its own Date object. The lists are passed as the same
            // references the domain object holds.
            return NutritionProfileDto(
                userId = nutritionProfile.userId,
                memberId = nutritionProfile.memberId,
                clientId = nutritionProfile.clientId,
                userName = nutritionProfile.userName,
                userSurnames = nutritionProfile.userSurnames,
                dateOfBirth = Date(nutritionProfile.dateOfBirth.time),
                gender = nutritionProfile.gender,
                physicalIntensityId = nutritionProfile.physicalIntensityId,
                dailyKcal = nutritionProfile.dailyKcal,
                difficulty = nutritionProfile.difficulty,
                targetWeight = nutritionProfile.targetWeight,
                weight = nutritionProfile.weight,
                height = nutritionProfile.height,
                desiredBalanceId = nutritionProfile.desiredBalanceId,
                trainingId = nutritionProfile.trainingId,
                dietId = nutritionProfile.dietId,
                distributionByIntakeId = nutritionProfile.distributionByIntakeId,
                selectedIntakes = nutritionProfile.selectedIntakes,
                countryIds = nutritionProfile.countryIds,
                preferenceIds = nutritionProfile.preferenceIds,
                excludedAlimentIds = nutritionProfile.excludedAlimentIds,
                changedAt = nutritionProfile.changedAt,
                createdAt = nutritionProfile.createdAt,
                intermittentFasting = nutritionProfile.intermittentFasting

            )

        }
    }


}
