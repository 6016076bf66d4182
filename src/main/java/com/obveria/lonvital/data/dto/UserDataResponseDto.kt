package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.lonvital.data.model.User

data class UserDataResponseDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("birthDate") val birthDate: BirthDateDto?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("height") val height: Int?,
    @SerializedName("activityLevel") val activityLevel: Int?
) {
    /**
     * Both null and 0 become a null gender, e.g. 0 → null and 2 → 2, and a missing birthDate
     * leaves dob null.
     */
    fun toDomain(): User {
        return User(
            id = id,
            name = name,
            lastName = surname,
            // a gender of 0 is treated as not set
            gender = gender.takeIf { it != 0 },
            dob = birthDate?.toDomain(),
            height = height,
            weight = weight,
            activityLevel = activityLevel
        )
    }
}
