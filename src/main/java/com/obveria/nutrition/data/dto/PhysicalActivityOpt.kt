/*
 * Holds one physical activity option, which Gson reads from the PhysicalIntensityId and
 * PhysicalIntensityName keys.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class PhysicalActivityOpt(
    @SerializedName("PhysicalIntensityId")
    val id: Long,
    @SerializedName("PhysicalIntensityName")
    val name: String
)
