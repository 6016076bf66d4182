package com.obveria.nutrition.domain.model

import com.obveria.nutrition.data.dto.NutritionProfileToSend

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
    countryIds = this.countryIds,
    preferenceIds = this.preferenceIds,
    excludedAlimentIds = this.excludedAlimentIds,
    algorithm = this.algorithm,
    changed = true,
    intermittentFastingType = when (this.intermittentFasting) {
        "12/12" -> 1
        "14/10" -> 2
        "16/8" -> 3
        else -> 0
    },
)
