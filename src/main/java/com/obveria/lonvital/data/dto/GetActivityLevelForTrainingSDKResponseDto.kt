/*
 * Unwraps the activityLevel integer that Gson read from the response for domain use.
 */
package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName

data class GetActivityLevelForTrainingSDKResponseDto(
    @SerializedName("activityLevel") val activityLevel: Int
){
    fun toDomain(): Int {
        return activityLevel
    }
}
