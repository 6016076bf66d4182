/*
 * Request body for saving a profile, serialized by Gson under the listed JSON keys; dob is sent as
 * "birthDate" and every field may be null.
 */
package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName

data class SaveProfileRequestDto(
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("height") val height: Int?,
    @SerializedName("birthDate") val dob: String?,
    @SerializedName("activityLevel") val activityLevel: Int?
)
