package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.lonvital.data.model.BodyComposition

data class GetBodyCompositionResponseDto(
    @SerializedName("dia") val day: String,
    @SerializedName("peso") val weight: Float,
    @SerializedName("grasaCorporal") val bodyFatPercentage: Float,
    @SerializedName("aguaCorporal") val waterPercentage: Float,
    @SerializedName("masaMuscular") val muscleMass: Float,
    @SerializedName("edadMetabolica") val metabolicAge: Float,
    @SerializedName("metabolismoBasal") val basalMetabolicRate: Float,
    @SerializedName("pesoOseo") val fatFreeWeight: Float,
    @SerializedName("grasaVisceral") val fatPercentage: Float,
    @SerializedName("imc") val imc: Float,
    @SerializedName("comentarios") val comments: String
) {
    /**
     * Every value is passed through as read, and most keep their names, but fatFreeWeight, read
     * from the "pesoOseo" key, is passed on as boneWeight.
     */
    fun toDomain() = BodyComposition(
        day = day,
        weight = weight,
        bodyFatPercentage = bodyFatPercentage,
        waterPercentage = waterPercentage,
        muscleMass = muscleMass,
        metabolicAge = metabolicAge,
        basalMetabolicRate = basalMetabolicRate,
        boneWeight = fatFreeWeight,
        fatPercentage = fatPercentage,
        imc = imc,
        comments = comments
    )
}
