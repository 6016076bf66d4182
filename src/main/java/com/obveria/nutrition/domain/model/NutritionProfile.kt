/*
 * Holds a user's nutrition settings and turns them into a NutritionProfileToSend payload. Every
 * field except selectedIntakes has a default, such as dietId 1, difficulty 2 and algorithm 2. The
 * conversion copies fields across, replaces null names with empty strings and passes countryIds
 * and preferenceIds on as countries and preferences.
 */
package com.obveria.nutrition.domain.model

import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.data.dto.SelectedIntake
import java.util.Date

/**
 * dateOfBirth defaults to the moment the object is built. intermittentFasting is the only var, so
 * it can be reassigned after construction.
 */
data class NutritionProfile(
    val userId: String = "",
    val memberId: String = "",
    val clientId: Long = 0L,
    val userName: String? = null,
    val userSurnames: String? = null,
    val dateOfBirth: Date = Date(),
    val gender: String = "",
    val physicalIntensityId: Long = 0L,
    val dailyKcal: Int = 0,
    val targetWeight: Int = 0,
    val weight: Int = 0,
    val height: Int = 0,
    val desiredBalanceId: Long = 0L,
    val trainingId: Long = 0L,
    val dietId: Int = 1,
    val distributionByIntakeId: Long = 0L,
    val difficulty: Int = 2,
    val selectedIntakes: List<SelectedIntake>,
    val countryIds: List<Long> = emptyList(),
    val preferenceIds: List<Long> = emptyList(),
    val excludedAlimentIds: List<Long> = emptyList(),
    val changedAt: String = "",
    val createdAt: String = "",
    val algorithm: Int = 2,
    var intermittentFasting: String? = ""
)

/**
 * Always sets regenerateMenu to true and maps the fasting label to a code: "12/12" gives 1,
 * "14/10" 2 and "16/8" 3, while null, the default empty string or any other text gives 0.
 */
fun NutritionProfile.toProfileToSend() = NutritionProfileToSend(
    userId = this.userId,
    memberId = this.memberId,
    clientId = this.clientId,
    userName = this.userName ?: "",
    userSurnames = this.userSurnames ?: "",
    dateOfBirth = this.dateOfBirth,
    gender = this.gender,
    physicalIntensityId = this.physicalIntensityId,
    dailyKcal = this.dailyKcal,
    targetWeight = this.targetWeight,
    weight = this.weight,
    height = this.height,
    desiredBalanceId = this.desiredBalanceId,
    trainingId = this.trainingId,
    difficulty = this.difficulty,
    dietId = this.dietId,
    distributionByIntakeId = this.distributionByIntakeId,
    selectedIntakes = this.selectedIntakes,
    countries = this.countryIds,
    preferences = this.preferenceIds,
    excludedAlimentIds = this.excludedAlimentIds,
    algorithm = this.algorithm,
    regenerateMenu = true,
    intermittentFasting = when (this.intermittentFasting) {
        "12/12" -> 1
        "14/10" -> 2
        "16/8" -> 3
        else -> 0
    },
)
