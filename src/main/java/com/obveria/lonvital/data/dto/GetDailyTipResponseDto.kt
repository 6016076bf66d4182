package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName

data class GetDailyTipResponseDto(
    @SerializedName("message") val message: String?
) {
    fun toDomain() = message
}
