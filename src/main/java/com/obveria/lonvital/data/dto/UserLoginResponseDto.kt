package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.lonvital.data.model.UserLoginResponse

data class UserLoginResponseDto(
    @SerializedName("token") val token: String
) {
    fun toDomain() = UserLoginResponse(token = token)
}
