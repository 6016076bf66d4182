/*
 * Turns a settings editor profile into the NutritionProfileToSend payload, computing a daily
 * calorie target and an ideal weight on the way. Height and sex give an ideal weight. The current
 * weight is moved a quarter of the way from that ideal to give an adjusted weight. The adjusted
 * weight is multiplied by an activity number and an age factor to get daily kcal, then scaled by
 * the desired balance. Every call recomputes from the editor profile and today's date, and nothing
 * is cached.
 */
package com.obveria.nutrition.core

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsVM

import java.util.Calendar

data class NutritionProfileDataSend(private val nutritionProfileEditor: NutritionSettingsVM.EditorProfile) {

    /**
     * Starts at 45.5 kg and adds 0.92 kg per cm above 150 cm, plus 4.5 kg only when gender equals
     * exactly "Male"; e.g. 160 cm gives 45.5 + 9.2 = 54.7, or 59.2 for Male, and heights under 150
     * lower the result.
     */
    private fun getIdealWeight(): Double{
        val base = 45.5
        val incrementKg = 0.92
        var dif = 0.0

        if(nutritionProfileEditor.gender == "Male"){
            dif = 4.5
        }

        val fullWeight = base + dif
        val fullHeight = 150.0

        val difHeight = nutritionProfileEditor.height - fullHeight
        return fullWeight + (difHeight * incrementKg)
    }

    /**
     * Same formula as getIdealWeight, with the 150 base height written as an Int; it feeds the
     * calorie path.
     */
    private fun getIdealWeightKcal():Double {
        val base = 45.5
        val incrementKg = 0.92
        var dif = 0.0

        if(nutritionProfileEditor.gender == "Male"){
            dif = 4.5
        }

        val fullWeight = base + dif
        val fullHeight = 150

        val difHeight = nutritionProfileEditor.height - fullHeight

        return fullWeight + (difHeight * incrementKg)
    }

    /**
     * Worked example: ideal 59.2 and weight 80 give 59.2 + 20.8 * 0.25 = 64.4 kg.
     */
    private fun getAdjustWeight(): Double{
        var adjustWeightFactor = 0.25
        return getIdealWeightKcal() + ((nutritionProfileEditor.weight - getIdealWeightKcal()) * adjustWeightFactor)
    }

    /**
     * Daily kcal is activity number times adjusted weight times age factor; e.g. 35 * 64.4 * 1.0 =
     * 2254.
     */
    private fun getKcalForDay(): Double{
        return getActivityNumber() * getAdjustWeight() * getYearsFactor()
    }

    private fun diaryKCalExpenditure(): Double{
        return getKcalForDay() * getYearsFactor()
    }

    /**
     * Balance id 1 cuts daily kcal to 80%, id 2 keeps it, and any other id raises it to 120%, so
     * 2254 becomes 1803.2, 2254 or 2704.8.
     */
    private fun getKcalForDiet(): Double{
        var getKcalDiary = getKcalForDay()

        return when (nutritionProfileEditor.desiredBalanceId.toInt()) {
            1 -> getKcalDiary * 0.80
            2 -> getKcalDiary
            else -> getKcalDiary * 1.20
        }
    }

    /**
     * Gives kcal per kg from the intensity id and sex; id 1 yields 30 for both sexes, and ids
     * outside 1 to 4 fall into the top tier, 52 or 45.
     */
    private fun getActivityNumber(): Double{
        return when (nutritionProfileEditor.physicalIntensityId.toInt()) {
            1 -> {
                if(nutritionProfileEditor.gender == "Male"){ 30.0 }
                else { 30.0 }
            }
            2 -> {
                if(nutritionProfileEditor.gender == "Male"){ 35.0 }
                else { 33.0 }
            }
            3 -> {
                if(nutritionProfileEditor.gender == "Male"){ 40.0 }
                else { 35.0 }
            }
            4 -> {
                if(nutritionProfileEditor.gender == "Male"){ 46.0 }
                else { 40.0 }
            }
            else -> {
                if(nutritionProfileEditor.gender == "Male"){ 52.0 }
                else { 45.0 }
            }
        }
    }

    private fun getYearsFactor(): Double{
        var yearsFactor = 1.0

        val today = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        birthDate.time = nutritionProfileEditor.dateOfBirth

        // Age in whole years is the year difference, less one while this year's birthday (compared
        // by month, then by day) is still ahead.
        val years = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        val minusOneYear = if (birthDate.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
            (birthDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) && birthDate.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) 1 else 0

        val age = years - minusOneYear

        // The ranges share endpoints, so the first match wins: 40 gives 1.0, 50 gives 0.95, 60
        // gives 0.90, 70 gives 0.80, and anything over 70 gives 0.70; a negative age also lands in
        // else.
        if(age in 0..40){
            yearsFactor = 1.0
        }else if(age in 40..50){
            yearsFactor = 0.95
        }else if(age in 50..60){
            yearsFactor = 0.90
        }else if(age in 60..70){
            yearsFactor = 0.80
        }else {
            yearsFactor = 0.70
        }

        return yearsFactor
    }


    /**
     * toInt truncates both dailyKcal and targetWeight, so 1803.2 is sent as 1803.
     */
    fun getProfileToSend():NutritionProfileToSend {

        val userId = nutritionProfileEditor.userId
        // The payload's userName and memberId both come from the editor's memberId.
        val userName = nutritionProfileEditor.memberId
        val birthDate = nutritionProfileEditor.dateOfBirth
        val trainingId = nutritionProfileEditor.trainingId
        val dietId = nutritionProfileEditor.dietId
        val clientId = nutritionProfileEditor.clientId
        val kcalForDiet = getKcalForDiet().toInt()
        val gender = nutritionProfileEditor.gender
        val idealWeight = getIdealWeight().toInt()
        // The algorithm and the country ids come from NutritionConfig, not from the editor
        // profile.
        val dietAlgorithm = NutritionConfig.dietAlgorithm
        val excludedAlimentIds = nutritionProfileEditor.excludedAlimentIds
        val desiredWeight = nutritionProfileEditor.desiredBalanceId
        val height = nutritionProfileEditor.height
        val currentWeight = nutritionProfileEditor.weight
        val difficultyId = nutritionProfileEditor.difficulty
        val activityLevelId = nutritionProfileEditor.physicalIntensityId
        val distributionId = nutritionProfileEditor.distributionByIntakeId
        val countryIds = NutritionConfig.countriesIds
        val selectedIntakes = nutritionProfileEditor.selectedIntakes
        val preferenceIds = nutritionProfileEditor.preferenceIds
        val intermittentFasting = nutritionProfileEditor.intermittentFasting
        return NutritionProfileToSend(
            userId = userId,
            memberId = nutritionProfileEditor.memberId,
            userName = userName,
            clientId = clientId,
            dateOfBirth = birthDate,
            gender = gender,
            physicalIntensityId = activityLevelId,
            dailyKcal = kcalForDiet,
            targetWeight = idealWeight,
            weight = currentWeight,
            height = height,
            desiredBalanceId = desiredWeight,
            trainingId = trainingId,
            difficulty = difficultyId,
            dietId = dietId,
            distributionByIntakeId = distributionId,
            selectedIntakes = selectedIntakes,
            countries = countryIds,
            preferences = preferenceIds,
            excludedAlimentIds = excludedAlimentIds,
            algorithm = dietAlgorithm,
            intermittentFasting = intermittentFasting,
        )
    }


}
