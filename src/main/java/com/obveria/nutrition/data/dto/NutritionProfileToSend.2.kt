package com.obveria.nutrition.data.dto

import android.content.Context
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import java.util.Date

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
    return NutritionProfileToSend(
        ClientId = if (userId.endsWith(NutritionConfig.sdkUser)) userId else "${userId}_${NutritionConfig.sdkUser}",
        MemberId = userId,
        MonitorId = 1L,
        DateOfBirth = dateOfBirth,
        Gender = if(gender.lowercase() == "male" || gender.lowercase() == "m") "Male" else "Female",
        PhysicalIntensityId = physicalIntensityId,
        PAL =  1617 + 553,
        UnitPAL =  72,
        Weight =  weight,
        Size =  height,
        Diabetic = 2L,
        Sensoroptions = 1L,
        DietId = dietId,
        TiempoComidaId = 5L,
        SelectedIntakes = listOf(
            SelectedIntake(1L, listOf(1L)),
            SelectedIntake(2L, listOf(1L)),
            SelectedIntake(3L, listOf(1L, 2L)),
            SelectedIntake(4L, listOf(1L)),
            SelectedIntake(5L, listOf(1L, 2L))
        ),
        CountriesIds = NutritionConfig.countriesIds,
        Preferences = emptyList(),
        DietAlgorithmId = NutritionConfig.dietAlgorithm,
    )
}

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
    return NutritionProfileToSend(
        ClientId = if (userId.endsWith(NutritionConfig.sdkUser)) userId else "${userId}_${NutritionConfig.sdkUser}",
        MemberId = userId,
        MonitorId = CurrentNutritionProfile.getInstance(context).clientId,
        DateOfBirth = dateOfBirth,
        Gender = if(gender.lowercase() == "male" || gender.lowercase() == "m") "Male" else "Female",
        PhysicalIntensityId = physicalIntensityId,
        PAL =  1617 + 553,
        UnitPAL =  72,
        Weight =  weight,
        Size =  height,
        Diabetic = 2L,
        Sensoroptions = 1L,
        DietId = dietId,
        TiempoComidaId = 5L,
        SelectedIntakes = listOf(
            SelectedIntake(1L, listOf(1L)),
            SelectedIntake(2L, listOf(1L)),
            SelectedIntake(3L, listOf(1L, 2L)),
            SelectedIntake(4L, listOf(1L)),
            SelectedIntake(5L, listOf(1L, 2L))
        ),
        CountriesIds = NutritionConfig.countriesIds,
        Preferences = emptyList(),
        DietAlgorithmId = NutritionConfig.dietAlgorithm,
    )
}
