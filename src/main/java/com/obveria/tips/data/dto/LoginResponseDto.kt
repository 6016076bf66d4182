package com.obveria.tips.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.tips.data.entity.LoginResponse

data class LoginResponseDto(
	@SerializedName("token")
	val token: String
) {
	fun toDomain() = LoginResponse(
		token = this.token
	)
}
